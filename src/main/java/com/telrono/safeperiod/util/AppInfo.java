/*
 * Reads the application's display label through the package manager, and its package name, both
 * from the given Context.
 */
package com.telrono.safeperiod.util;

import android.content.Context;

/**
 * 应用信息
 */
public class AppInfo {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getToolName(Context context) {
        return context.getPackageName();
    }
}
