package com.telrono.safeperiod.util;

/**
 * 监听进度变化
 * 
 */
public interface ProgressListener {
    
    /**
     * On progress.
     * 
     * @param value the value
     */
    public void onProgress(int value);
}
