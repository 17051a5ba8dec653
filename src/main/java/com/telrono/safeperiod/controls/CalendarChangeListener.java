/*
 * Callback from RKCalendarFlipper to its host when the shown month changes or a day is chosen.
 */
package com.telrono.safeperiod.controls;

import java.util.Calendar;

public interface CalendarChangeListener {
	void onMonthChanged(Calendar date);
	void onDateSelected(Calendar date);
}
