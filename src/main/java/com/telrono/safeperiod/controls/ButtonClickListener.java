package com.telrono.safeperiod.controls;

import android.view.View;

/**
 * Dialog中按钮的接口
 * 
 */
public interface ButtonClickListener {
    
    /**
     * On button click.
     * 
     * @param view the view
     */
    public void onButtonClick(View view);
}
