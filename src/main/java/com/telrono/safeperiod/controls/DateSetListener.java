package com.telrono.safeperiod.controls;

import java.util.Calendar;

/**
 * Date set listener.
 */
public interface DateSetListener {
    
    /**
     * On date set.
     * 
     * @param date the new date
     */
    public void onDateSet(Calendar date);
}
