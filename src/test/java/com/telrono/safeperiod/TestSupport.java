/*
 * Helpers shared by the tests and LaunchApp. Tests call freshStore first, so every later step
 * works on a store built for the current application.
 */
package com.telrono.safeperiod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.telrono.safeperiod.util.SettingsStore;

import java.util.Calendar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Shared steps of the tests and the start: a fresh settings store for each test's application, a
 * finger tap, and the host's part in running a service.
 */
final class TestSupport {

    /**
     * Creates and starts the service the intent names, as Android would, and waits until it stops
     * itself: its work runs on its own threads. What it posted to the main looper is left queued.
     */
    static Service runService(Intent intent) throws Exception {
        Service service = Robolectric.buildService(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                .create().startCommand(0, 1).get();
        // Polls every 50 ms up to 200 times, about ten seconds at most, and returns the service
        // whether or not it stopped.
        for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }
        return service;
    }

    /** The store caches the first application's preferences; each test has a new application. */
    static SettingsStore freshStore() {
        // Clears the cached instance by reflection so getInstance builds it again.
        ReflectionHelpers.setStaticField(SettingsStore.class, "instance", null);
        return SettingsStore.getInstance(RuntimeEnvironment.getApplication());
    }

    static void storeFirstDay(SettingsStore ss, Calendar day) {
        ss.setHasSetFirstDay(true);
        // Year, zero-based month and day of month are stored just as Calendar gives them.
        ss.setYear(day.get(Calendar.YEAR));
        ss.setMonth(day.get(Calendar.MONTH));
        ss.setDay(day.get(Calendar.DAY_OF_MONTH));
    }

    static Calendar daysFromToday(int days) {
        Calendar day = Calendar.getInstance();
        // Keeps the current time of day; only the date moves, across month and year ends as well.
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    static void tap(View view) {
        // Sends down then up at (2, 2), inside the view's top-left corner, with zero event times,
        // as one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2, 2, 0));
    }
}
