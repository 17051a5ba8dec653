/*
 * Checks the settings screen's two wheels for cycle length and period length, what saving stores
 * and where it goes next, and that closing stores nothing.
 */
package com.telrono.safeperiod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.betrayal.wheelview.WheelView;
import com.telrono.safeperiod.util.SettingsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingsStore store;

    @Before
    public void setUp() {
        store = TestSupport.freshStore();
    }

    /**
     * The isSplash extra tells the screen that it follows the first-run flow.
     */
    private SettingActivity open(boolean fromSplash) {
        Intent intent = new Intent().putExtra("isSplash", fromSplash);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void longerPeriodPushesTheCycleAndSaveGoesOnToTheCalendar() {
        SettingActivity settings = open(true);
        WheelView cycle = (WheelView) settings.findViewById(R.id.wv_setting_cycle);
        WheelView period = (WheelView) settings.findViewById(R.id.wv_setting_menstrual);
        // Wheel items are offsets: the cycle wheel starts at 20 and the period wheel at 3, so the
        // defaults 28 and 5 sit at items 8 and 2.
        assertEquals(28 - 20, cycle.getCurrentItem());
        assertEquals(5 - 3, period.getCurrentItem());

        // Raising the period to 12 is expected to raise the cycle from 28 to 32 on its own.
        period.setCurrentItem(12 - 3);
        assertEquals(32 - 20, cycle.getCurrentItem());
        settings.findViewById(R.id.tv_setting_save).performClick();

        assertEquals(32, store.getInterval());
        assertEquals(12, store.getDays());
        assertTrue(store.hasSetting());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(settings.isFinishing());
        // Opened from the splash with isSplash, saving goes on to the calendar screen.
        assertEquals(CalendarActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tooShortCycleWarnsButSaves() {
        SettingActivity settings = open(false);
        ((WheelView) settings.findViewById(R.id.wv_setting_cycle)).setCurrentItem(24 - 20);
        settings.findViewById(R.id.tv_setting_save).performClick();

        // A 24-day cycle shows the settings tip toast but is still saved, and without isSplash no
        // next screen starts.
        assertEquals(settings.getString(R.string.setting_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(24, store.getInterval());
        assertTrue(settings.isFinishing());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void closeLeavesWithoutSaving() {
        SettingActivity settings = open(false);
        ((WheelView) settings.findViewById(R.id.wv_setting_cycle)).setCurrentItem(40 - 20);
        settings.findViewById(R.id.cal_top_close).performClick();

        assertTrue(settings.isFinishing());
        // Closing keeps the store's defaults and leaves the setting flag unset.
        assertFalse(store.hasSetting());
        assertEquals(28, store.getInterval());
    }
}
