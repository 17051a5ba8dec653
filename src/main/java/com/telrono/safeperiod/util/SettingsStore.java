/*
 * Keeps the app's user settings in one private SharedPreferences file behind a lazily created
 * singleton. When a key was never written, getters return fixed defaults: 28 for interval, 5 for
 * days, 0 for year, month and day, and false for the three flags. Each setter commits at once,
 * synchronously, and ignores whether the write succeeded.
 */
package com.telrono.safeperiod.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {

    private static SettingsStore instance;

    private SharedPreferences preferences;

    private SettingsStore(Context context) {
        preferences = context
                .getSharedPreferences("safeperiodsetting", Context.MODE_PRIVATE);
    }

    /**
     * The first context passed decides the preferences object; contexts passed in later calls are
     * ignored.
     */
    public static SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore(context);
        }
        return instance;
    }

    public int getInterval() {
        return preferences.getInt("interval", 28);
    }

    public void setInterval(int interval) {
        preferences.edit().putInt("interval", interval).commit();
    }

    public void setHasSetting(boolean hasSetting) {
        preferences.edit().putBoolean("hassetting", hasSetting).commit();
    }

    public int getDays() {
        return preferences.getInt("days", 5);
    }

    public void setDays(int days) {
        preferences.edit().putInt("days", days).commit();
    }

    public void setHasGuide(boolean hasGuide) {
        preferences.edit().putBoolean("hasguide", hasGuide).commit();
    }

    /**
     * Year, month and day are separate keys with separate commits, so storing one date takes three
     * calls.
     */
    public void setYear(int year) {
        preferences.edit().putInt("year", year).commit();
    }

    public void setHasSetFirstDay(boolean hasSetFirstDay) {
        preferences.edit().putBoolean("hassetfirstday", hasSetFirstDay).commit();
    }

    public boolean hasSetting() {
        return preferences.getBoolean("hassetting", false);
    }

    public void setMonth(int month) {
        preferences.edit().putInt("month", month).commit();
    }

    public boolean hasGuide() {
        return preferences.getBoolean("hasguide", false);
    }

    public void setDay(int day) {
        preferences.edit().putInt("day", day).commit();
    }

    public boolean hasSetFirstDay() {
        return preferences.getBoolean("hassetfirstday", false);
    }

    public int getYear() {
        // Returns 0 if never set, the same as month and day.
        return preferences.getInt("year", 0);
    }

    public int getMonth() {
        return preferences.getInt("month", 0);
    }

    public int getDay() {
        return preferences.getInt("day", 0);
    }

}
