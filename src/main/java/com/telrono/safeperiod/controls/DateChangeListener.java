package com.telrono.safeperiod.controls;

import java.util.Calendar;

/**
 * Date changed listener.
 */
public interface DateChangeListener {

    /**
     * On date changed.
     * 
     * @param date the new date
     */
    public void onDateChanged(Calendar date);
}
