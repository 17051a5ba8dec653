/*
 * Converts dp to pixels by the display density; dpToPx rounds, so 1.5 dp at density 2 gives 3.
 */
package com.telrono.safeperiod.util;

import android.content.Context;

/**
 * dp与px换算
 */
public class DensityUtils {

    public static int dpToPx(Context context, int dp) {
        return (int) (dipToPx(context, dp) + 0.5f);
    }

    public static float dipToPx(Context context, float dip) {
        return dip * context.getResources().getDisplayMetrics().density;
    }
}
