/*
 * First-run guide that shows GuidePagerAdapter's fragment pages in a ViewPager with a dot
 * indicator bound to it. It extends FragmentActivity rather than BaseActivity, so it is not added
 * to the application's activity list and reports no page analytics.
 */
package com.telrono.safeperiod;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.telrono.safeperiod.adapter.GuidePagerAdapter;
import com.telrono.safeperiod.controls.CirclePageIndicator;

/**
 * 新手引导
 * */
public class GuideActivity extends FragmentActivity {

    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_guide);

        GuidePagerAdapter adapter = new GuidePagerAdapter(getSupportFragmentManager());
        pager = (ViewPager)findViewById(R.id.vp_my);
        pager.setAdapter(adapter);

        //绑定滑动指示点
        CirclePageIndicator indicator = (CirclePageIndicator)findViewById(R.id.indicator);
        indicator.setViewPager(pager);
    }
}
