/*
 * Hides the calendar screen's ad container once the ad SDK reports a failed load, so no empty
 * space stays where the ad would be.
 */
package com.telrono.safeperiod;

import android.view.View;

import com.baidu.mobads.AdViewListener;

/**
 * Hides CalendarActivity's ad container when the ad service has no ad for it.
 */
final class CalendarAdListener implements AdViewListener {
    private final CalendarActivity activity;

    CalendarAdListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed(String reason) {
        activity.adContainer.setVisibility(View.GONE);
    }
}
