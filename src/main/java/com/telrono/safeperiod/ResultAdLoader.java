/*
 * Delayed task from ResultActivity.onCreate that adds the ad view by calling loadAd.
 */
package com.telrono.safeperiod;

final class ResultAdLoader implements Runnable {
    private final ResultActivity activity;

    ResultAdLoader(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadAd();
    }
}
