/*
 * Downloads one APK into the app's external cache on an executor thread, shows its progress in a
 * notification, then offers and launches the install. run creates the notification, downloads
 * through FileDownloader and posts code 10 or 11 to the handler, while progress arrives as code 12
 * through TaskProgressListener. Every notification method except the first runs on the handler's
 * looper. showStartNotification must run before any message is handled, because the other methods
 * reuse the notification and manager it creates.
 */
package com.telrono.safeperiod.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.RemoteViews;

import com.telrono.safeperiod.HomeActivity;
import com.telrono.safeperiod.R;
import com.telrono.safeperiod.util.FileDownloader;
import com.telrono.safeperiod.util.StorageUtil;

import java.io.File;
import java.io.IOException;

public class DownloadTask implements Runnable {

    private String appName;
    private String downloadUrl;
    private File apkFile;
    private Context context;
    private int notificationId;
    private NotificationManager notificationManager;
    private Notification notification;
    private TaskFinishListener listener;

    /**
     * Built together with the task, so it binds to the constructing thread's looper; tasks are
     * made in the download service's onStartCommand, so that is the main thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new DownloadHandler(this);

    /**
     * id is the notification id used for every update, so each stage of this download replaces the
     * same notification.
     */
    public DownloadTask(Context context, int id, String name, String url) {
        this.context = context;
        notificationId = id;
        appName = name;
        downloadUrl = url;
    }

    private void showStartNotification() {
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new Notification();
        // Auto-cancel removes the notification when tapped; until completion the tap opens
        // HomeActivity.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.icon = R.drawable.notification_icon;
        notification.tickerText = appName + "开始下载";

        Intent notificationIntent = new Intent(context, HomeActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, 0);
        notification.contentIntent = contentIntent;
        notification.contentView = new RemoteViews(context.getPackageName(),
                R.layout.notification_download_progress);
        notification.contentView.setProgressBar(R.id.progress_download, 100, 0,
                false);
        notification.contentView.setTextViewText(R.id.text_progress_info,
                appName + " 正在下载 0%");
        notification.contentView.setImageViewResource(
                R.id.image_download_status, R.drawable.download_now);

        notificationManager.notify(notificationId, notification);
    }

    /**
     * prog is the percentage reported by FileDownloader (10, 20 and so on) against a bar maximum
     * of 100.
     */
    void updateProgress(int prog) {
        notification.contentView.setProgressBar(R.id.progress_download, 100,
                prog, false);
        notification.contentView.setTextViewText(R.id.text_progress_info,
                appName + " 正在下载" + prog + "%");
        notification.contentView.setImageViewResource(
                R.id.image_download_status, R.drawable.download_now);
        notificationManager.notify(notificationId, notification);
    }

    private void installApk(Context context, File file) {
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The context here is a service, not an activity, so starting an activity needs a new
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(
                    Uri.parse("file://" + file.toString()),
                    "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    final void showFailedNotification() {
        notification.icon = R.drawable.download_now;
        // setLatestEventInfo replaces the progress layout with a plain title and the failure text.
        notification.setLatestEventInfo(context, appName, "下载失败。", null);
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Points the notification tap at the package installer for apkFile and also opens the
     * installer at once, so the user can install now or later from the notification.
     */
    final void showCompletedNotification() {
        Uri uri = Uri.fromFile(apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                intent, 0);
        notification.icon = R.drawable.download_now;
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.setLatestEventInfo(context, appName, "下载完成,点击安装。",
                contentIntent);
        notificationManager.notify(notificationId, notification);
        this.installApk(context, apkFile);
    }

    public void setTaskFinishListener(TaskFinishListener taskFinishListener) {
        listener = taskFinishListener;
    }

    @Override
    public void run() {
        File cacheDir = StorageUtil.getCacheDirectory(context);

        // The file is named after the app, so a later download of the same app overwrites it,
        // since FileDownloader opens the file without append.
        apkFile = new File(cacheDir, appName + ".apk");
        showStartNotification();
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // ret stays 0 when the download throws, so any exception, a 404 included, ends as the
        // failure message; zero bytes also counts as failure.
        long ret = 0;
        try {
            ret = FileDownloader.downloadFile(downloadUrl, apkFile,
                    new TaskProgressListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ret > 0) {
            handler.sendEmptyMessage(10);
        } else {
            handler.sendEmptyMessage(11);
        }
        // The listener runs here on the worker thread right after the messages are posted, so it
        // does not wait for the notification updates.
        if (listener != null) {
            listener.onTaskFinished();
        }

    }
}
