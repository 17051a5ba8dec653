/*
 * Runs each requested APK download as a DownloadTask on a cached thread pool and stops itself once
 * every started task has finished. activeCount goes up for each task on the start path. It goes
 * down in onTaskFinished, which tasks call from their worker threads.
 */
package com.telrono.safeperiod.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.telrono.safeperiod.util.StorageUtil;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RKDownloadApksService extends Service implements TaskFinishListener {

    private ExecutorService executor;
    private int activeCount;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        executor = Executors.newCachedThreadPool();
    }

    @Override
    public void onDestroy() {
        if (executor != null) {
            // shutdown lets running downloads finish but accepts no new ones.
            executor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without mounted external storage no task is started, because tasks save into the
        // external cache.
        if (!StorageUtil.isExternalStorageMounted())
            return START_NOT_STICKY;

        if (intent != null) {
            String name = intent.getStringExtra("appname");
            String url = intent.getStringExtra("appurl");
            DownloadTask task = new DownloadTask(this, randomId(), name, url);
            task.setTaskFinishListener(this);
            activeCount++;
            executor.execute(task);
        }
        return START_NOT_STICKY;
    }

    private int randomId() {
        // nextInt gives 0 to 9999, so ids range from 0 to 9999*12/95 = 1263.
        return (new Random().nextInt(10000)) * 12 / 95;
    }

    @Override
    public synchronized void onTaskFinished() {
        activeCount--;
        if (activeCount == 0) {
            this.stopSelf();
        }
    }

}
