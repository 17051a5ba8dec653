/*
 * Called once by a download task when its run ends, whether or not the download succeeded.
 */
package com.telrono.safeperiod.service;

public interface TaskFinishListener {

    public void onTaskFinished();
}
