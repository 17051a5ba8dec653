/*
 * Checks for a newer app version on a background thread and, when there is one, shows a
 * system-level update dialog that can start the download service. onHandleIntent posts the request
 * and handleResponse reads the JSON. The download URL then goes through the handler to the main
 * thread for showUpdateDialog. Pressing update reaches startDownload through UpdateClickListener.
 */
package com.telrono.safeperiod.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.telrono.safeperiod.net.StatsRequest;
import com.telrono.safeperiod.controls.ConfirmDialog;
import com.telrono.safeperiod.util.AppInfo;
import com.telrono.safeperiod.util.HttpUtil;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class RKCheckVersionService extends IntentService {

    /**
     * Created along with the service object on the main thread, so dialog code reached through it
     * runs there instead of on the IntentService worker.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new CheckVersionHandler(this);

    public RKCheckVersionService() {
        super("RKCheckVersionService");
    }

    void showUpdateDialog(String url) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage(AppInfo.getAppName(this) + "有新版可以更新哦~");
        dialog.setCanceledOnTouchOutside(false);
        // A service has no activity window, so the dialog gets the system alert window type in
        // order to be shown at all.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.setConfirmButton("更新", new UpdateClickListener(this, url));
        dialog.show();
    }

    private void handleResponse(JSONObject result) throws JSONException {
        String url = null;
        // getInt throws JSONException when data is missing or not a number; onHandleIntent catches
        // it.
        int er = result.getInt("data");
        if (er == -1)// 有新版
        {
            url = result.getString("download");
        }

        if (url != null) {
            Message message = handler.obtainMessage();
            message.what = 0;
            message.obj = url;
            handler.sendMessage(message);
        }
    }

    final void startDownload(String appUrl) {
        Intent intent = new Intent(this, RKDownloadApksService.class);
        // These extra keys must match the ones RKDownloadApksService reads in onStartCommand.
        intent.putExtra("appname", AppInfo.getAppName(this));
        intent.putExtra("appurl", appUrl);
        this.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ArrayList<NameValuePair> list = StatsRequest.buildParams(this);
        String url = StatsRequest.buildUrl(this);
        try {
            String responseText = HttpUtil.postForm(url, list);
            JSONObject result = new JSONObject(responseText);
            handleResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
