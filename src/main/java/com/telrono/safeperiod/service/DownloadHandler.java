/*
 * Moves a DownloadTask's notification work onto the looper of the thread that built the task: 10
 * shows completion and starts the install, 11 shows failure, and 12 redraws progress using the
 * percent in arg1.
 */
package com.telrono.safeperiod.service;

import android.os.Handler;
import android.os.Message;

class DownloadHandler extends Handler {
    final DownloadTask task;

    DownloadHandler(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 10:
                task.showCompletedNotification();
                break;
            case 11:
                task.showFailedNotification();
                break;
            case 12:
                task.updateProgress(msg.arg1);
                break;
        }
    }
}
