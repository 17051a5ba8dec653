/*
 * Passes FileDownloader's progress callbacks, which come on the download thread, to the task's
 * handler as message 12 with the percent in arg1, so the notification updates on the handler's
 * thread.
 */
package com.telrono.safeperiod.service;

import android.os.Message;

import com.telrono.safeperiod.util.ProgressListener;

class TaskProgressListener implements ProgressListener {
    final DownloadTask task;

    TaskProgressListener(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onProgress(int progress) {
        Message msg = task.handler.obtainMessage();
        msg.what = 12;
        msg.arg1 = progress;
        task.handler.sendMessage(msg);
    }
}
