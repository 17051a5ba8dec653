/*
 * Callback a DayView uses to report that the user lifted a touch inside it.
 */
package com.telrono.safeperiod.controls;

public interface CellSelectedListener {
	void onCellSelected(DayView cell);
}
