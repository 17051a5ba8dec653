/*
 * Once the splash fade ends, reads three flags from SettingsStore and routes to the first screen
 * the user still needs.
 */
package com.telrono.safeperiod;

import android.content.Intent;
import android.view.animation.Animation;

import com.telrono.safeperiod.util.SettingsStore;

/**
 * 动画监听器
 * */
final class HomeAnimationListener implements Animation.AnimationListener {
    private final HomeActivity activity;

    HomeAnimationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SettingsStore ss = SettingsStore.getInstance(activity.getApplicationContext());
        boolean isSet = ss.hasSetting();
        boolean seenGuide = ss.hasGuide();
        boolean hasSetFirstDay = ss.hasSetFirstDay();

        Intent intent = new Intent();
        // Order matters. The guide comes first, then settings, flagged isSplash so SettingActivity
        // continues to the calendar after saving. Next comes ResultActivity if a first day is
        // saved, else CalendarActivity to pick one.
        if(!seenGuide)
            intent.setClass(activity.getApplicationContext(), GuideActivity.class);
        else if(!isSet) {
            intent.setClass(activity.getApplicationContext(), SettingActivity.class);
            intent.putExtra("isSplash", true);
        } else {
            if(hasSetFirstDay) {
                intent.setClass(activity.getApplicationContext(), ResultActivity.class);
                intent.putExtra("isSplash", true);
            } else {
                intent.setClass(activity.getApplicationContext(), CalendarActivity.class);
            }
        }
        activity.startActivity(intent);
        // Finishing the splash keeps back presses from returning to it.
        activity.finish();
    }
}
