/*
 * Drives the calendar screen. Picking a day stores its year, month and day in the settings store.
 * The screen then either goes on to the result screen or, when opened from it with isResult,
 * finishes with result code 10. Settings opened from here also end in code 10 on close.
 */
package com.telrono.safeperiod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrono.safeperiod.controls.DayView;
import com.telrono.safeperiod.controls.MonthView;
import com.telrono.safeperiod.controls.RKCalendarFlipper;
import com.telrono.safeperiod.util.SettingsStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
    private SettingsStore store;

    @Before
    public void setUp() {
        store = TestSupport.freshStore();
    }

    /**
     * The isResult extra marks the screen as opened from the result screen for a result.
     */
    private CalendarActivity open(boolean fromResult) {
        Intent intent = new Intent().putExtra("isResult", fromResult);
        return Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
    }

    /** Taps the shown month's day 15 and returns the month it belongs to. */
    private Calendar tapDay15(CalendarActivity calendar) {
        // Searches the week rows and day cells of the month page now shown, skipping cells that
        // belong to neighbouring months.
        MonthView month = (MonthView) ((RKCalendarFlipper) calendar.findViewById(R.id.flipper)).getCurrentView();
        for (int row = 0; row < month.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) month.getChildAt(row);
            for (int col = 0; col < week.getChildCount(); col++) {
                DayView day = (DayView) week.getChildAt(col);
                if (day.isActiveMonth() && day.getDay() == 15) {
                    TestSupport.tap(day);
                    return day.getDate();
                }
            }
        }
        throw new AssertionError("no day 15 shown");
    }

    @Test
    public void pickingADaySavesItAndOpensTheResult() {
        CalendarActivity calendar = open(false);
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.rl_calendar_cycle_start).getVisibility());
        calendar.findViewById(R.id.cal_top_next).performClick();
        // Idles a second of main-looper time so the month change is done before the title is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.set(Calendar.DAY_OF_MONTH, 1);
        nextMonth.add(Calendar.MONTH, 1);
        // The title is expected as a four-digit year and a two-digit month, so month 3 shows as
        // 03.
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(nextMonth.getTime()),
                ((TextView) calendar.findViewById(R.id.cal_top_title)).getText().toString());

        Calendar picked = tapDay15(calendar);

        assertTrue(store.hasSetFirstDay());
        assertEquals(picked.get(Calendar.YEAR), store.getYear());
        // The month is stored as Calendar's zero-based value, so March is 2.
        assertEquals(picked.get(Calendar.MONTH), store.getMonth());
        assertEquals(15, store.getDay());
        // Calendar.equals compares the instant too, so the flipper's selection must be exactly the
        // tapped day's calendar value.
        assertEquals(picked, ((RKCalendarFlipper) calendar.findViewById(R.id.flipper)).getSelectedCalendar());
        assertTrue(calendar.isFinishing());
        assertEquals(ResultActivity.class.getName(),
                shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromTheResultAPickReturns10AndAnEarlierPickIsShown() {
        Calendar earlier = Calendar.getInstance();
        earlier.set(2026, Calendar.JANUARY, 5);
        TestSupport.storeFirstDay(store, earlier);
        CalendarActivity calendar = open(true);

        // A day stored before opening shows in the date line with unpadded month and day, and the
        // cycle-start row is hidden.
        assertEquals(View.GONE, calendar.findViewById(R.id.rl_calendar_cycle_start).getVisibility());
        assertEquals("您选择的月经第一天是：2026-1-5",
                ((TextView) calendar.findViewById(R.id.tv_calendar_date)).getText().toString());
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.cal_top_close).getVisibility());

        tapDay15(calendar);
        assertEquals(15, store.getDay());
        // From the result screen a pick ends with code 10 and starts no other screen.
        assertEquals(10, shadowOf(calendar).getResultCode());
        assertTrue(calendar.isFinishing());
        assertNull(shadowOf(calendar).getNextStartedActivity());
    }

    @Test
    public void closeAfterOpeningSettingsReturns10() {
        CalendarActivity calendar = open(true);
        calendar.findViewById(R.id.cal_top_setting).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());

        calendar.findViewById(R.id.cal_top_close).performClick();
        // Closing is expected to return 10 even though no day was picked.
        assertEquals(10, shadowOf(calendar).getResultCode());
        assertTrue(calendar.isFinishing());
    }
}
