/*
 * Tests the version check started by the splash screen, the APK download service and its
 * notification, and the HTTP helpers. All of them run against a local VersionServer on port 8089
 * that offers a given version and serves one APK file. Each test starts its own server, and
 * tearDown stops it so the next test can bind the port again.
 */
package com.telrono.safeperiod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telrono.safeperiod.service.RKCheckVersionService;
import com.telrono.safeperiod.service.RKDownloadApksService;
import com.telrono.safeperiod.util.FileDownloader;
import com.telrono.safeperiod.util.HttpUtil;
import com.telrono.safeperiod.util.ProgressListener;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.versionserver.VersionServer;

/** The own version check and the APK download, against the stand-in version server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndDownloadTest {
    /**
     * Must match the port passed to VersionServer.start in every test.
     */
    private static final String SERVER = "http://127.0.0.1:8089/";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    /**
     * 25600 random bytes from a fixed seed, so every run serves the same file content; with ten
     * steps, each step is 2560 bytes.
     */
    private byte[] apkBytes = new byte[25600];
    private File apk;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStore();
        app = RuntimeEnvironment.getApplication();
        new Random(7).nextBytes(apkBytes);
        apk = folder.newFile("app.apk");
        Files.write(apk.toPath(), apkBytes);
    }

    @After
    public void tearDown() {
        if (server != null) {
            // Stops with no delay so the port is free for the next test.
            server.stop(0);
        }
    }

    /**
     * The splash screen is expected to start the version-check service first. After it runs,
     * idling the main looper shows any dialog it posted, and null means none was shown.
     */
    private Dialog checkFromTheSplash(int offeredVersion) throws Exception {
        server = VersionServer.start(8089, offeredVersion, apk);
        Robolectric.buildActivity(HomeActivity.class).setup();
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(RKCheckVersionService.class.getName(), check.getComponent().getClassName());
        TestSupport.runService(check);
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionIsOfferedAndUpdateStartsTheDownload() throws Exception {
        // Offering version 2 is expected to be newer than the app and to bring up the update
        // dialog.
        Dialog dialog = checkFromTheSplash(2);
        assertTrue(dialog.isShowing());
        assertEquals("安全期计算有新版可以更新哦~",
                ((TextView) dialog.findViewById(R.id.content_text_view)).getText().toString());
        TextView update = (TextView) dialog.findViewById(R.id.confirm_btn);
        assertEquals("更新", update.getText().toString());

        // Accepting starts the download service with the app's label and the file URL from the
        // server.
        update.performClick();
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(RKDownloadApksService.class.getName(), download.getComponent().getClassName());
        assertEquals("安全期计算", download.getStringExtra("appname"));
        assertEquals(SERVER + "app.apk", download.getStringExtra("appurl"));
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        // Offering version 1 is expected to match the app, so no dialog appears.
        assertNull(checkFromTheSplash(1));
    }

    private static Intent downloadIntent(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), RKDownloadApksService.class)
                .putExtra("appname", "安全期计算").putExtra("appurl", url);
    }

    private Notification onlyNotification() {
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(
                Application.NOTIFICATION_SERVICE)).getAllNotifications();
        // Progress and the final state are expected in one updated notification, never in a second
        // one.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private String progressText() {
        // Inflates the notification's custom view into a throwaway parent to read its progress
        // text.
        View shown = onlyNotification().contentView.apply(app, new FrameLayout(app));
        return ((TextView) shown.findViewById(R.id.text_progress_info)).getText().toString();
    }

    private static String notificationText(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void downloadWritesTheApkShowsProgressAndStartsTheInstall() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = VersionServer.start(8089, 2, apk);
        // The service's work finishes on its own threads, but the updates it posted to the main
        // looper stay queued, so they can be stepped through one at a time.
        TestSupport.runService(downloadIntent(SERVER + "app.apk"));

        // The file is expected in the external cache directory, named after the appname extra plus
        // .apk.
        File saved = new File(app.getExternalCacheDir(), "安全期计算.apk");
        assertArrayEquals(apkBytes, Files.readAllBytes(saved.toPath()));
        assertEquals("安全期计算 正在下载 0%", progressText());
        // One queued main-looper task moves the progress text from the initial 0% to the first 10%
        // step.
        ShadowLooper.runMainLooperOneTask();
        assertEquals("安全期计算 正在下载10%", progressText());

        // Running the rest of the queue reaches the finished text and the install request.
        ShadowLooper.idleMainLooper();
        assertEquals("下载完成,点击安装。", notificationText(onlyNotification()));
        Intent install = shadowOf(app).getNextStartedActivity();
        // The install is a VIEW intent on the saved file with the APK MIME type.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(saved.getPath(), install.getData().getPath());
    }

    @Test
    public void missingFileGivesTheFailedNotification() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = VersionServer.start(8089, 2, apk);
        // The server does not serve other.apk, so the download fails, the failed text shows and no
        // install is requested.
        TestSupport.runService(downloadIntent(SERVER + "other.apk"));
        ShadowLooper.idleMainLooper();

        assertEquals("下载失败。", notificationText(onlyNotification()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unmountedStorageStartsNoDownload() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Built directly rather than through TestSupport.runService, which would wait up to ten
        // seconds for a stop that is not expected here.
        RKDownloadApksService service = Robolectric.buildService(RKDownloadApksService.class,
                downloadIntent(SERVER + "app.apk")).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();

        // Without mounted storage the service neither stops itself nor posts a notification.
        assertFalse(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(
                Application.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void postFormAnswersNullWhenTheServerRefuses() throws Exception {
        server = VersionServer.start(8089, 2, apk);
        ArrayList<NameValuePair> form = new ArrayList<NameValuePair>();
        form.add(new BasicNameValuePair("auth", "not-an-auth"));
        // The server refuses a form whose auth field is not a valid value, and postForm is
        // expected to return null rather than throw.
        assertNull(HttpUtil.postForm(SERVER + "AppToolTongJi.axd", form));
    }

    @Test
    public void fileDownloaderReportsProgressInTenPercentSteps() throws Exception {
        server = VersionServer.start(8089, 2, apk);
        final List<Integer> steps = new ArrayList<Integer>();
        // downloadFile is expected to return the byte count and to report each ten percent once,
        // from 10 to 100, with no 0 step.
        long count = FileDownloader.downloadFile(SERVER + "app.apk", folder.newFile("copy.apk"),
                new ProgressListener() {
                    @Override
                    public void onProgress(int value) {
                        steps.add(value);
                    }
                });
        assertEquals(apkBytes.length, count);
        assertEquals(Arrays.asList(10, 20, 30, 40, 50, 60, 70, 80, 90, 100), steps);
    }
}
