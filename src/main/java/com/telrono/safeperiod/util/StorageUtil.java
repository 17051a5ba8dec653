/*
 * Wraps Android external storage: it gives the app's external cache directory, which can be null
 * when storage is unavailable, and whether external storage is mounted.
 */
package com.telrono.safeperiod.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtil {

    public static File getCacheDirectory(Context context) {

        return context.getExternalCacheDir();

    }

    public static Boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
