/*
 * Robolectric tests that build a MonthView, give it a cycle and read back the marks on its DayView
 * cells. periodMonth configures the view, and mark walks the rows of week groups to find the cell
 * for a date and reads its private flags by reflection. Each test asserts marks or cell state,
 * then calls setDisplayedMonth and asserts again.
 */
package com.telrono.safeperiod.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MonthViewTest {

    /**
     * Clearing first zeroes the time fields that getInstance takes from now, so two results for
     * the same date are equal under Calendar.equals; month is 0-based as in Calendar.
     */
    private static Calendar midnight(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month, day);
        return cal;
    }

    /** A 28-day cycle with a 5-day period, set as ResultActivity sets it. */
    private static MonthView periodMonth(Calendar firstDay) {
        MonthView month = new MonthView(RuntimeEnvironment.getApplication());
        month.setNeedPeriod(true);
        month.setInterval(28);
        month.setMenstrualDays(5);
        month.setFirstDay(firstDay);
        month.refreshCells();
        return month;
    }

    /** The mark the shown month's cell for that date carries. */
    private static String mark(MonthView month, Calendar date) {
        // The flags are read in a fixed order, so a cell with the period flag and another flag
        // reports "period", and each expected label names only the first flag set.
        for (int row = 0; row < month.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) month.getChildAt(row);
            for (int col = 0; col < week.getChildCount(); col++) {
                DayView cell = (DayView) week.getChildAt(col);
                if (cell.getDate().equals(date)) {
                    if (ReflectionHelpers.<Boolean>getField(cell, "showPeriodIcon")) return "period";
                    if (ReflectionHelpers.<Boolean>getField(cell, "showOvulationIcon")) return "ovulation";
                    if (ReflectionHelpers.<Boolean>getField(cell, "fertileMark")) return "fertile";
                    if (ReflectionHelpers.<Boolean>getField(cell, "safeDayMark")) return "safe";
                    return "none";
                }
            }
        }
        // A date outside the shown grid fails the test here, with the date in its message.
        throw new AssertionError("not shown: " + date.getTime());
    }

    @Test
    public void phasesChangeAtEachBoundaryOfTheCycle() {
        MonthView month = periodMonth(midnight(2026, Calendar.DECEMBER, 20));
        // January 2027 starts on a Friday and the grid starts on Sunday (see the third test), so
        // 28 and 29 December are looked up in its leading row.
        month.setDisplayedMonth(midnight(2027, Calendar.JANUARY, 1));
        // With the first day on 20 December and a 28-day interval, the next period starts 17
        // January (20 + 28 − 31) and, at 5 days, runs to the 21st. The table expects ovulation 14
        // days earlier on 3 January and a fertile span from 29 December (5 days before) to 7
        // January (4 days after), with safe days on each side. It checks the first and last day of
        // every phase.
        Object[][] days = {
                {2026, 12, 28, "safe"}, {2026, 12, 29, "fertile"}, {2027, 1, 2, "fertile"},
                {2027, 1, 3, "ovulation"}, {2027, 1, 4, "fertile"}, {2027, 1, 7, "fertile"},
                {2027, 1, 8, "safe"}, {2027, 1, 16, "safe"}, {2027, 1, 17, "period"},
                {2027, 1, 21, "period"}, {2027, 1, 22, "safe"},
        };
        for (Object[] d : days) {
            // Months in the table are 1-based, hence the −1; the date string is the assertion
            // message, so a failure names the day.
            Calendar date = midnight((Integer) d[0], (Integer) d[1] - 1, (Integer) d[2]);
            assertEquals(date.getTime().toString(), d[3], mark(month, date));
        }
    }

    @Test
    public void daysBeforeTheFirstDayKeepTheirMarkAfterMonthNavigation() {
        // Using today's month lets the first pair of asserts read the view as first built. Firsts
        // day 20 puts ovulation on the 6th and the last safe day on the 19th, all in that month.
        Calendar firstShown = Calendar.getInstance();
        Calendar firstDay = midnight(firstShown.get(Calendar.YEAR), firstShown.get(Calendar.MONTH), 20);
        Calendar ovulation = (Calendar) firstDay.clone();
        ovulation.add(Calendar.DAY_OF_MONTH, -14);
        Calendar lastSafe = (Calendar) firstDay.clone();
        lastSafe.add(Calendar.DAY_OF_MONTH, -1);

        MonthView month = periodMonth(firstDay);
        assertEquals("ovulation", mark(month, ovulation));
        assertEquals("safe", mark(month, lastSafe));

        // The same month is set again, now with today's time of day, and the marks before firstDay
        // must be unchanged afterwards.
        month.setDisplayedMonth(firstShown);
        assertEquals("ovulation", mark(month, ovulation));
        assertEquals("safe", mark(month, lastSafe));
    }

    @Test
    public void aTapOnTheNeighbouringMonthLeavesNoSelectionWhenTheCellTurnsActive() {
        MonthView month = new MonthView(RuntimeEnvironment.getApplication());
        month.setDisplayedMonth(midnight(2026, Calendar.JANUARY, 1));
        // Row 0, column 0 is the grid's first cell; for January 2026 it is Sunday 28 December,
        // from the neighbouring month.
        DayView first = (DayView) ((ViewGroup) month.getChildAt(0)).getChildAt(0);
        assertEquals(midnight(2025, Calendar.DECEMBER, 28), first.getDate());
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

        // February 2026 starts on a Sunday, so the same DayView now holds 1 February, an active
        // day; the earlier tap must not leave it selected.
        month.setDisplayedMonth(midnight(2026, Calendar.FEBRUARY, 1));
        assertEquals(midnight(2026, Calendar.FEBRUARY, 1), first.getDate());
        assertFalse(first.isSelected());
    }
}
