/*
 * Main result screen. It loads cycle length, period length and first day from SettingsStore, marks
 * the phases on the calendar flipper, and fills in today's date, phase, days to the next period
 * and days to the next ovulation window. On creation it finishes every other tracked activity and
 * runs the update check. The more button opens CalendarActivity for a result, and code 10 coming
 * back reloads and redraws. Back must be pressed twice within 2.5 seconds to exit the process.
 */
package com.telrono.safeperiod;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.telrono.libumeng.helper.UmengHelper;
import com.telrono.safeperiod.controls.CalendarChangeListener;
import com.telrono.safeperiod.controls.RKCalendarFlipper;
import com.telrono.safeperiod.util.SettingsStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 显示周经期各个阶段
 * */
public class ResultActivity extends BaseActivity implements OnClickListener, CalendarChangeListener {
    private RKCalendarFlipper flipper;
    private TextView titleView;
    private ImageButton prevButton;
    private ImageButton nextButton;
    private ImageButton openCalendarButton;
    /**
     * First day of the last period at local midnight, built by loadCycleData.
     */
    private Calendar cycleStart;
    private int cycleLength;
    private int menstrualLength;
    RelativeLayout adContainer;// 显示广告的Layout
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // BaseActivity.onCreate has already pushed this screen, so it is the top entry that is
        // kept.
        RKApplication.getInstance().clearActivitiesExceptCurrent();

        setContentView(R.layout.layout_result);
        //check update
        UmengHelper.checkUpdate(this);
        flipper = (RKCalendarFlipper) findViewById(R.id.flipper);
        flipper.setOnRKCalendarChangedListener(this);
        titleView = (TextView)findViewById(R.id.cal_top_title);
        prevButton = (ImageButton)findViewById(R.id.cal_top_prev);
        nextButton = (ImageButton)findViewById(R.id.cal_top_next);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        openCalendarButton = (ImageButton)findViewById(R.id.cal_top_more);
        openCalendarButton.setOnClickListener(this);

        updateTitle(Calendar.getInstance());
        // Must run before setPeriod and refreshCountdown, which both read the fields it fills.
        loadCycleData();
        flipper.setPeriod(true, cycleLength, menstrualLength, cycleStart);

        // 延迟0.5秒加载广告
        new Handler().postDelayed(new ResultAdLoader(this), 500);

        refreshCountdown();
    }

    /**
     * Starts from now, overwrites the date with the stored year, zero-based month and day, then
     * clears the time of day so differences from today come out in whole days.
     */
    private void loadCycleData() {
        SettingsStore ss = SettingsStore.getInstance(this);
        cycleLength = ss.getInterval();
        menstrualLength = ss.getDays();

        cycleStart = Calendar.getInstance();
        cycleStart.setTimeInMillis(System.currentTimeMillis());
        cycleStart.setFirstDayOfWeek(Calendar.SUNDAY);

        cycleStart.set(Calendar.YEAR, ss.getYear());
        cycleStart.set(Calendar.MONTH, ss.getMonth());
        cycleStart.set(Calendar.DAY_OF_MONTH, ss.getDay());

        cycleStart.set(Calendar.HOUR_OF_DAY, 0);
        cycleStart.set(Calendar.MINUTE, 0);
        cycleStart.set(Calendar.SECOND, 0);
        cycleStart.set(Calendar.MILLISECOND, 0);
    }

    final void loadAd() {
        adContainer = (RelativeLayout) findViewById(R.id.ad_container);
        AdView adView = new AdView(this);
        adContainer.addView(adView);
        adView.setListener(new ResultAdListener(this));
    }

    /**
     * Phases assume ovulation 14 days before the next period: offsets below menstrualLength are
     * period days, cycleLength-19 through cycleLength-10 the ovulation window, the rest safe days.
     * For a 28-day cycle with a 5-day period: offsets 0–4 are period days 1–5, 5–8 safe days 1–4,
     * 9–18 window days 1–10 (offset 14, the ovulation day, shows as day 6), and 19–27 safe days
     * 1–9.
     */
    private void refreshCountdown() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        TextView tv = (TextView)findViewById(R.id.result_tv_today_date);
        tv.setText(DateFormat.format("yyyy-M-dd", cal));

        // The day count is truncated toward zero. For example, a start on the 1st with today the
        // 10th gives 9, so offset 9, the first window day of a 28-day cycle.
        long diffInDays = Math.abs((cycleStart.getTimeInMillis()
                - cal.getTimeInMillis())/1000/60/60/24);
        int cycleOffset;//当前多少天
        // Before the stored start, the offset counts back from the end of the cycle instead of
        // forward from its start.
        if(cal.before(cycleStart)) {
            cycleOffset = (int)(cycleLength - diffInDays % cycleLength - 1);
        } else {
            cycleOffset = (int)(diffInDays % cycleLength);
        }

        String state;
        if(cycleOffset < menstrualLength){
            //月经期
            state = "月经期\n第" + (cycleOffset + 1) + "天";
        } else if(cycleLength - 14 == cycleOffset){
            //排卵期 排卵日为下次月经前14天（cycleStart到下次月经14天）
            state = "排卵期\n第6天";
        } else if(cycleOffset>=cycleLength - 14-5 && cycleOffset<=cycleLength - 14 + 4){
            //排卵期
            state = "排卵期\n第" + (cycleOffset-(cycleLength - 14-5)+1) + "天";
        } else if(cycleOffset < cycleLength - 14) {
            //安全期 排卵日为下次月经前14天（cycleStart到下次月经14天）
            state = "安全期\n第" + (cycleOffset + 1 - menstrualLength) + "天";
        } else {
            //安全期 排卵日为下次月经前14天（cycleStart到下次月经14天）
            state = "安全期\n第" + (cycleOffset - (cycleLength - 14 + 4)) + "天";
        }

        tv = (TextView)findViewById(R.id.result_tv_today_state);
        tv.setText(state);

        tv = (TextView)findViewById(R.id.result_tv_till_next);
        // Days until the next period is cycleLength minus offset, so offset 9 in a 28-day cycle
        // gives 19.
        tv.setText(String.valueOf(cycleLength-cycleOffset));

        tv = (TextView)findViewById(R.id.result_tv_days_until_exulation);
        // Days to the start of the next ovulation window. Once this cycle's window has begun it
        // counts to the next cycle's window: cycle 28 at offset 20 gives 28 + 9 - 20 = 17.
        if(cycleOffset < cycleLength - 14-5)
            tv.setText(String.valueOf(cycleLength-14-5-cycleOffset));
        else
            tv.setText(String.valueOf(cycleLength + cycleLength - 14-5-cycleOffset));
    }

    private void updateTitle(Calendar cal) {
        String title = formatDate(cal, "yyyy年MM月");
        titleView.setText(title);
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
    }

    /**
     * Request 111 comes from the more button. CalendarActivity returns 10 when a date was picked
     * or settings were opened, and then the reload, redraw and countdown must rerun in this order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
        case 111:
            if(resultCode == 10) {
                loadCycleData();
                flipper.setPeriod(true, cycleLength, menstrualLength, cycleStart);
                refreshCountdown();
            }
            break;
        default:
            break;
        }
    }

    private int backPressCount = 0;
    private long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // The first press only arms the exit and shows a toast. The second press exits if it comes
        // within 2500 ms; otherwise it just resets, so the next press shows the toast again.
        if(backPressCount == 0) {
            backPressCount++;
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
        } else {
            backPressCount = 0;
            long elapsedTime = System.currentTimeMillis() -lastBackPressTime;
            if(elapsedTime < 2500) {
                finish();
                System.exit(0);
            }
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
        case R.id.cal_top_more:
            Intent intent = new Intent(this, CalendarActivity.class);
            intent.putExtra("isResult", true);
            startActivityForResult(intent, 111);
            break;
        default:
            break;
        }
    }




}
