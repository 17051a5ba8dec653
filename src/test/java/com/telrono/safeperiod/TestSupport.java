package com.telrono.safeperiod;

import android.view.MotionEvent;
import android.view.View;

import com.telrono.safeperiod.util.SettingsStore;

import java.util.Calendar;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Shared steps of the tests: a fresh settings store for each test's application, and a finger tap.
 */
final class TestSupport {

    /** The store caches the first application's preferences; each test has a new application. */
    static SettingsStore freshStore() {
        ReflectionHelpers.setStaticField(SettingsStore.class, "instance", null);
        return SettingsStore.getInstance(RuntimeEnvironment.getApplication());
    }

    static void storeFirstDay(SettingsStore ss, Calendar day) {
        ss.setHasSetFirstDay(true);
        ss.setYear(day.get(Calendar.YEAR));
        ss.setMonth(day.get(Calendar.MONTH));
        ss.setDay(day.get(Calendar.DAY_OF_MONTH));
    }

    static Calendar daysFromToday(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2, 2, 0));
    }
}
