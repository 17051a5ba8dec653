/*
 * Splash screen that sets up analytics, starts RKCheckVersionService, and fades a full-screen
 * background image in. When the fade ends, HomeAnimationListener picks the next screen and
 * finishes this one.
 */
package com.telrono.safeperiod;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.telrono.libumeng.helper.UmengHelper;
import com.telrono.safeperiod.service.RKCheckVersionService;

/**
 * 主活动
 * */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //umeng analytics
        UmengHelper.initAnalytics(this);
        startService(new Intent(this, RKCheckVersionService.class));
        ImageView view = new ImageView(this);
        view.setScaleType(ScaleType.CENTER_CROP);
        view.setImageResource(R.drawable.main_bg_1);
        AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
        // The 3000 ms fade is the whole splash delay, since routing happens only in
        // onAnimationEnd.
        aa.setDuration(3000);
        aa.setAnimationListener(new HomeAnimationListener(this));
        setContentView(view);
        view.startAnimation(aa);
    }
}
