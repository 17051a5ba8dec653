package com.umeng.update;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng update service: logs each call, asks no server and offers no update.
 */
public class UmengUpdateAgent {
    private static final String TAG = "UmengUpdateAgent";

    public static void setDefault() {
        Log.i(TAG, "setDefault");
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        Log.i(TAG, "setUpdateOnlyWifi " + onlyWifi);
    }

    public static void update(Context context) {
        Log.i(TAG, "update");
    }
}
