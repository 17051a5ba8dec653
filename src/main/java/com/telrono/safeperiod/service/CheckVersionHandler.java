/*
 * Runs on the looper of the thread that built the service. It turns message 0, whose obj is the
 * download URL, into a call to showUpdateDialog and ignores other codes.
 */
package com.telrono.safeperiod.service;

import android.os.Handler;
import android.os.Message;

class CheckVersionHandler extends Handler {
    final RKCheckVersionService service;

    CheckVersionHandler(RKCheckVersionService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            String url = (String) msg.obj;
            service.showUpdateDialog(url);
        }
    }
}
