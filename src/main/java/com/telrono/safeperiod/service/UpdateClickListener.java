/*
 * Confirm-button callback of the update dialog. It carries the download URL from the version check
 * and hands it to the service's startDownload, which starts the download service.
 */
package com.telrono.safeperiod.service;

import android.view.View;

import com.telrono.safeperiod.controls.ButtonClickListener;

class UpdateClickListener implements ButtonClickListener {

    private final String apkUrl;
    final RKCheckVersionService service;

    UpdateClickListener(RKCheckVersionService service, String apkUrl) {
        this.service = service;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onButtonClick(View view) {
        service.startDownload(apkUrl);
    }
}
