/*
 * Month calendar where the user picks the first day of the last period. A picked date is saved to
 * SettingsStore, and the screen finishes. When opened with the isResult extra it returns result
 * code 10 to ResultActivity; otherwise it opens ResultActivity. The title follows the flipper's
 * month changes, a saved date is preselected on start, and an ad view is added half a second after
 * creation.
 */
package com.telrono.safeperiod;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.AdView;
import com.telrono.safeperiod.controls.CalendarChangeListener;
import com.telrono.safeperiod.controls.RKCalendarFlipper;
import com.telrono.safeperiod.util.SettingsStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalendarActivity extends BaseActivity implements OnClickListener, CalendarChangeListener {
    private RKCalendarFlipper flipper;
    private TextView titleView;
    private ImageButton prevButton;
    private ImageButton nextButton;
    RelativeLayout adContainer;// 显示广告的Layout
    /**
     * True when ResultActivity started this screen for a result. Enables the close button and the
     * result-returning paths.
     */
    private boolean fromResult;
    /**
     * Set once the settings screen is opened and never cleared. A later back press in the result
     * flow then reports code 10, so ResultActivity reloads the possibly changed cycle settings.
     */
    private boolean settingOpened = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_calendar);
        flipper = (RKCalendarFlipper)findViewById(R.id.flipper);
        flipper.setOnRKCalendarChangedListener(this);
        titleView = (TextView)findViewById(R.id.cal_top_title);
        updateTitle(Calendar.getInstance());
        prevButton = (ImageButton)findViewById(R.id.cal_top_prev);
        nextButton = (ImageButton)findViewById(R.id.cal_top_next);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        findViewById(R.id.cal_top_setting).setOnClickListener(this);
        fromResult = getIntent().getBooleanExtra("isResult", false);
        if(fromResult) {
            ImageButton close = (ImageButton)findViewById(R.id.cal_top_close);
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(this);
        }
        // 显示曾经选择过的月经开始日期
        showCycleStart();

        // 延迟0.5秒加载广告
        new Handler().postDelayed(new CalendarAdLoader(this), 500);
    }

    /**
     * A stored year of 0 means no date has been saved yet, so nothing is shown. Otherwise the hint
     * block is hidden and the flipper selects the stored date. The label shows the stored
     * zero-based month plus one, so stored month 0 reads as 1.
     */
    private void showCycleStart() {
        SettingsStore ss = SettingsStore.getInstance(this);
        int year = ss.getYear();
        if(year == 0)
            return;

        findViewById(R.id.rl_calendar_cycle_start).setVisibility(View.GONE);
        int month = ss.getMonth();
        int day = ss.getDay();
        flipper.selectDate(year, month, day);

        TextView tv = (TextView)findViewById(R.id.tv_calendar_date);
        String text = "您选择的月经第一天是：" + String.valueOf(year) + '-' + (month + 1) + '-' + day ;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF9FBC"));
        // The colour span starts right after the fixed prefix, so only the date part is coloured.
        builder.setSpan(redSpan, "您选择的月经第一天是：".length(), text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(builder);
    }

    /**
     * Called by CalendarAdLoader 500 ms after onCreate. Adds a new AdView to the ad container and
     * gives it a CalendarAdListener holding this activity.
     */
    final void loadAd() {
        adContainer = (RelativeLayout) findViewById(R.id.ad_container);
        AdView adView = new AdView(this);
        adContainer.addView(adView);
        adView.setListener(new CalendarAdListener(this));
    }

    private void updateTitle(Calendar cal) {
        String title = formatDate(cal, "yyyy年MM月");
        titleView.setText(title);
    }

    /**
     * Stores the month zero-based as Calendar.MONTH gives it, and showCycleStart and
     * ResultActivity.loadCycleData read it back unchanged. The first-day flag makes the splash
     * route to ResultActivity next time.
     */
    private void saveSelectedDate(Calendar cal) {
        SettingsStore ss = SettingsStore.getInstance(this);
        ss.setHasSetFirstDay(true);
        ss.setYear(cal.get(Calendar.YEAR));
        ss.setMonth(cal.get(Calendar.MONTH));
        ss.setDay(cal.get(Calendar.DAY_OF_MONTH));
    }

    @SuppressLint("SimpleDateFormat")
	public String formatDate(Calendar cal, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(cal.getTime());
    }

    @Override
    public void onMonthChanged(Calendar cal) {
        updateTitle(cal);
    }

    @Override
    public void onDateSelected(Calendar cal) {
        saveSelectedDate(cal);
        
        Intent intent = new Intent();
        if(fromResult) {
            setResult(10, intent);
            finish();
        } else {
            intent.setClass(this, ResultActivity.class); 
            startActivity(intent);  
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // In the result flow, once settings were opened, back also returns code 10 so
        // ResultActivity reloads. Otherwise back behaves normally and sets no result code.
        if(fromResult && settingOpened) {
            Intent intent = new Intent();
            setResult(10, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
        case R.id.cal_top_prev:
            flipper.showPrevious();
            break;
        case R.id.cal_top_next:
            flipper.showNext();
            break;
        case R.id.cal_top_setting:
            settingOpened = true;
            Intent intent = new Intent(getApplicationContext(), SettingActivity.class);
            startActivity(intent);
            break;
        case R.id.cal_top_close:
            onBackPressed();
            break;
        default:
            break;
        }
    }
}
