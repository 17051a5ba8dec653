/*
 * Delayed task from CalendarActivity.onCreate that adds the ad view by calling loadAd.
 */
package com.telrono.safeperiod;

final class CalendarAdLoader implements Runnable {
    private final CalendarActivity activity;

    CalendarAdLoader(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadAd();
    }
}
