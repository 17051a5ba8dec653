/*
 * Settings screen where two cyclic wheels choose cycle length (20–50 days) and period length (3–15
 * days). Each wheel value is its index plus the wheel's first value. Changing the period wheel
 * pushes the cycle wheel up to at least period plus 20 days. Saving stores both values and the
 * settings flag, and continues to CalendarActivity when opened from the splash.
 */
package com.telrono.safeperiod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.Toast;

import com.betrayal.wheelview.NumericWheelAdapter;
import com.betrayal.wheelview.OnWheelChangedListener;
import com.betrayal.wheelview.WheelView;
import com.telrono.safeperiod.util.DensityUtils;
import com.telrono.safeperiod.util.SettingsStore;

/**
 * 设置界面
 * */
public class SettingActivity extends BaseActivity implements OnClickListener, OnWheelChangedListener {
    /**
     * Set from the isSplash extra, which the splash adds on first setup. In that case the close
     * button is left unwired and saving continues to CalendarActivity.
     */
    private boolean fromSplash;

    private WheelView cycleWheel;
    private WheelView menstrualWheel;
    /**
     * Kept in step with the wheels by onChanged and written out by savePreferences.
     */
    private int cycleLength;
    private int menstrualDays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_settings);
        loadSettings();
        initViews();
    }

    private void loadSettings() {
        fromSplash = getIntent().getBooleanExtra("isSplash", false);

        SettingsStore ss = SettingsStore.getInstance(this);
        cycleLength = ss.getInterval();
        menstrualDays = ss.getDays();
    }

    private void initViews() {

        if (!fromSplash) {
            ImageButton close = (ImageButton) findViewById(R.id.cal_top_close);
            close.setOnClickListener(this);
        }

        findViewById(R.id.tv_setting_save).setOnClickListener(this);

        cycleWheel = (WheelView) findViewById(R.id.wv_setting_cycle);
        cycleWheel.setCyclic(true);
        cycleWheel.addChangedListener(this);
        cycleWheel.setAdapter(new NumericWheelAdapter(20, 50));
        // Index is value minus 20, so a stored 28 selects index 8.
        cycleWheel.setCurrentItem(cycleLength - 20);

        menstrualWheel = (WheelView) findViewById(R.id.wv_setting_menstrual);
        menstrualWheel.setCyclic(true);
        menstrualWheel.addChangedListener(this);
        menstrualWheel.setAdapter(new NumericWheelAdapter(3, 15));
        // Index is value minus 3, so a stored 5 selects index 2.
        menstrualWheel.setCurrentItem(menstrualDays - 3);

        cycleWheel.textSize = DensityUtils.dpToPx(this, 20);
        cycleWheel.itemHeight = DensityUtils.dpToPx(this, 25);
        menstrualWheel.textSize = DensityUtils.dpToPx(this, 20);
        menstrualWheel.itemHeight = DensityUtils.dpToPx(this, 25);
    }

    private void saveAndFinish() {
        checkCycleValid();

        savePreferences();

        if (fromSplash) {
            Intent intent = new Intent();
            intent.setClass(this, CalendarActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * The minimum cycle is period days plus 20 (3 + 19 + 1 added to the period index). A 7-day
     * period (index 4) needs at least 27, so a 25-day cycle shows the setting tip toast.
     */
    private void checkCycleValid() {
        int cycleLen = cycleWheel.getCurrentItem() + 20;
        int minCycleLen = menstrualWheel.getCurrentItem() + 3 + 19 + 1;

        if (cycleLen < minCycleLen) {
            Toast.makeText(this, getString(R.string.setting_tips), Toast.LENGTH_LONG).show();
        }
    }

    private void savePreferences() {
        SettingsStore ss = SettingsStore.getInstance(this);
        ss.setInterval(cycleLength);
        ss.setDays(menstrualDays);
        ss.setHasSetting(true);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        if (wheel.getId() == R.id.wv_setting_cycle) {
            cycleLength = newValue + 20;
        } else {
            menstrualDays = newValue + 3;
            // Same minimum as checkCycleValid. With 10 period days the cycle must be at least 30,
            // so a lower cycle wheel moves to index 30 - 20 = 10.
            if (cycleWheel.getCurrentItem() + 20 < menstrualDays + 19 + 1) {
                cycleWheel.setCurrentItem(menstrualDays + 19 + 1 - 20, true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.cal_top_close:
            finish();
            break;
        case R.id.tv_setting_save:
            saveAndFinish();
            break;
        default:
            break;
        }
    }

}
