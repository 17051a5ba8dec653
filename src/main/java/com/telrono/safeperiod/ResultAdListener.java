/*
 * Hides the result screen's ad container when the ad SDK reports a failed load, so no blank area
 * is left where the ad would show.
 */
package com.telrono.safeperiod;

import android.view.View;

import com.baidu.mobads.AdViewListener;

/**
 * Hides ResultActivity's ad container when the ad service has no ad for it.
 */
final class ResultAdListener implements AdViewListener {
    private final ResultActivity activity;

    ResultAdListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed(String reason) {
        activity.adContainer.setVisibility(View.GONE);
    }
}
