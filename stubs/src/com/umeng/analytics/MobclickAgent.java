/*
 * Each method only writes to the log, so no event is recorded and updateOnlineConfig fetches no
 * settings.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics service: logs each call and sends nothing.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onPageStart(String page) {
        Log.i(TAG, "onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        Log.i(TAG, "onPageEnd " + page);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getName());
    }

    public static void openActivityDurationTrack(boolean track) {
        Log.i(TAG, "openActivityDurationTrack " + track);
    }

    public static void updateOnlineConfig(Context context) {
        Log.i(TAG, "updateOnlineConfig");
    }
}
