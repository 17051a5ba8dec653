/*
 * Base screen that adds itself to the application's activity list when created, removes the list's
 * last entry on finish, and reports page timing to analytics on resume and pause.
 */
package com.telrono.safeperiod;

import android.app.Activity;
import android.os.Bundle;

import com.telrono.libumeng.helper.UmengHelper;

/**
 * 基础Activity类
 */
public class BaseActivity extends Activity {

    @Override
    public void finish() {
        RKApplication.getInstance().popActivity();
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The push comes after super.onCreate, so this screen is already the last entry when a
        // subclass's own onCreate code runs, which ResultActivity relies on.
        RKApplication.getInstance().pushActivity(this);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        //track time
        UmengHelper.trackPagePause(this);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        UmengHelper.trackPageResume(this);
    }
}
