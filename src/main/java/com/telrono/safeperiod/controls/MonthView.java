/*
 * Lays out a six-week grid of DayViews for one month and fills each cell with its date,
 * today/weekend flags and, when period mode is on, its phase in a menstrual cycle. monthStart
 * holds the first of the shown month, moveToGridStart backs up to the first day of that week, and
 * refreshCells walks 42 consecutive days from there into the cells. Cell taps come back through
 * onCellSelected, which keeps one selected cell and forwards the date to a DateChangeListener.
 * Cycle parameters must be set before refreshCells runs with needPeriod true.
 */
package com.telrono.safeperiod.controls;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;

import com.telrono.safeperiod.PeriodPhase;

/**
 * A month view with 6 weeks. Maintains a list of 7 DayViews for each week.
 * 
 */
public class MonthView extends LinearLayout implements CellSelectedListener {

	/**
	 * First day of the displayed month, at 00:00:01.
	 */
	private Calendar monthStart;

	private Calendar gridStart;

	/**
	 * Scratch cursor stepped one day per cell during refreshCells.
	 */
	private Calendar cellDate;
	private Calendar today;

	private ArrayList<DayView> cells;

	private Calendar selectedDate;
	private DayView selectedCell;

	private DateSetListener monthListener;
	private DateChangeListener dateListener;

	private int firstDayOfWeek = Calendar.SUNDAY;

	private Context context;
	
	private boolean needPeriod = false;
	
	/**
	 * Cycle start, cycle length in days and bleeding length; read only when needPeriod is true.
	 */
	private Calendar firstDay;
	private int interval;
	private int menstrualDays;
	
	

	public MonthView(Context context) {
		super(context);
		gridStart = Calendar.getInstance();
		today = Calendar.getInstance();
		monthStart = Calendar.getInstance();
		cellDate = Calendar.getInstance();
		this.context = context;
		initCells();
	}

	private LinearLayout createRow(int orientation) {
		
		LinearLayout weekRow = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		weekRow.setLayoutParams(params);
		weekRow.setOrientation(orientation);
		return weekRow;
	}
	
	/**
	 * Counts whole days between firstDay and the date and folds them into a 0-based day of the
	 * cycle. With interval 28 and menstrualDays 5: days 0-4 are MENSTRUAL, day 14 is OVULATION,
	 * days 9-18 other than 14 are FETATION, the rest SAVEDAY; a date 30 days after firstDay gives
	 * 30 % 28 = 2, so MENSTRUAL. interval must be non-zero and firstDay non-null, or this throws.
	 */
	private PeriodPhase getCycleStage(Calendar aTime) {
		
		long diffInMillis = firstDay.getTimeInMillis() - aTime.getTimeInMillis();
		long dayNum = Math.abs(diffInMillis / (1000 * 60 * 60 * 24));
		
		int ovulationDay = interval - 14;
		int fertileStart = ovulationDay - 5;
		int fertileEnd = ovulationDay + 4;
		
		int dayInCycle;
		if(aTime.before(firstDay)) {
			// Dates before firstDay count backwards from the end of the cycle; a dayNum of 1 gives
			// 28 - 1 - 1 = 26 for interval 28.
			dayInCycle = (int) (interval - (dayNum % interval) - 1);
		} else {
			dayInCycle = (int) (dayNum % interval);
		}
		
		if(dayInCycle < menstrualDays) {
			return PeriodPhase.MENSTRUAL;
		} else if(ovulationDay == dayInCycle) {
			return PeriodPhase.OVULATION;
		} else if(dayInCycle < fertileStart || dayInCycle > fertileEnd) {
			return PeriodPhase.SAVEDAY;
		} else {
			return PeriodPhase.FETATION;
		}
		
	}

	private void initCells() {

		setOrientation(LinearLayout.VERTICAL);
		setBackgroundColor(Color.WHITE);
		cells = new ArrayList<DayView>();

		for (int i = 0; i < 6; i++) {

			LinearLayout.LayoutParams params = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			// Rows must exist before refreshCells, which walks the cells list that createWeekRow
			// fills.
			addView(createWeekRow(), params);
		}
		today.setTimeInMillis(System.currentTimeMillis());
		today.setFirstDayOfWeek(firstDayOfWeek);
		monthStart.setTimeInMillis(System.currentTimeMillis());
		monthStart.setFirstDayOfWeek(firstDayOfWeek);
		monthStart.set(Calendar.DAY_OF_MONTH, 1);
		monthStart.set(Calendar.HOUR_OF_DAY, 0);
		monthStart.set(Calendar.MINUTE, 0);
		monthStart.set(Calendar.SECOND, 1);
		monthStart.set(Calendar.MILLISECOND, 0);
		moveToGridStart();
		refreshCells();
	}

	/**
	 * Moves gridStart back to the configured first weekday. With Sunday first, a month starting on
	 * Wednesday (DAY_OF_WEEK 4) gives 4 - 1 = 3, so the grid starts three days earlier; with
	 * Monday first, a Sunday start gives -1, mapped to 6.
	 */
	private void moveToGridStart() {

		gridStart.setTimeInMillis(monthStart.getTimeInMillis());
		int monthStartDow = 0;

		if (firstDayOfWeek == Calendar.MONDAY) {

			monthStartDow = gridStart.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
			if (monthStartDow < 0) {
				monthStartDow = 6;
			}

		}
		if (firstDayOfWeek == Calendar.SUNDAY) {

			monthStartDow = gridStart.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
			if (monthStartDow < 0) {
				monthStartDow = 6;
			}
		}

		gridStart.add(Calendar.DAY_OF_WEEK, -monthStartDow);
	}

	private View createWeekRow() {

		LinearLayout linearWeek = createRow(LinearLayout.HORIZONTAL);
		for (int dayOfWeek = 0; dayOfWeek < 7; dayOfWeek++) {

			DayView dayView = new DayView(context);
			dayView.setRKOnCellSelectedListener(this);
			cells.add(dayView);
			// Zero width with weight 1 splits each row into seven equal columns, and DayView then
			// makes each one square.
			LinearLayout.LayoutParams params = new LayoutParams(0,
					LayoutParams.WRAP_CONTENT);
			params.weight = 1.0f;
			
			linearWeek.addView(dayView, params);
		}
		return linearWeek;
	}

	/**
	 * Rebuilds every cell from gridStart, clearing the previous selection first and reselecting
	 * the cell whose date matches selectedDate, if any.
	 */
	public void refreshCells() {
		cellDate.setTimeInMillis(gridStart.getTimeInMillis());
		if (selectedCell != null) {
			selectedCell.setSelected(false);
			selectedCell = null;
		}


		for (int i = 0; i < cells.size(); i++) {
			int cellYear = cellDate.get(Calendar.YEAR);
			int cellMonth = cellDate.get(Calendar.MONTH);
			int cellDay = cellDate.get(Calendar.DAY_OF_MONTH);
			int dayOfWeek = cellDate.get(Calendar.DAY_OF_WEEK);
			
			DayView cell = cells.get(i);
			boolean isToday = false;

			if (today.get(Calendar.YEAR) == cellYear
					&& today.get(Calendar.MONTH) == cellMonth
					&& today.get(Calendar.DAY_OF_MONTH) == cellDay) {
				isToday = true;

			}
			
			boolean isWeekend = false;
			if(dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
				isWeekend = true;
			}
			
			boolean isSafeDay = false;
			boolean hasPeriodIcon = false;
			boolean hasFertileMark = false;
			boolean hasOvulationIcon = false;
			if(needPeriod) {
				// In period mode weekend colouring is dropped and cells are disabled, so taps no
				// longer select days.
				isWeekend = false;
				cell.setEnable(false);
				switch(getCycleStage(cellDate)) {
				case SAVEDAY:
					isSafeDay = true;
					break;
				case MENSTRUAL:
					hasPeriodIcon = true;
					break;
				case FETATION:
					hasFertileMark = true;
					break;
				case OVULATION:
					hasOvulationIcon = true;
					break;
				default:
					break;
				}
				
			}
			
			
			
			cell.setData(cellYear, cellMonth, cellDay, monthStart.get(Calendar.MONTH), isToday, isWeekend, isSafeDay, hasPeriodIcon, hasFertileMark, hasOvulationIcon);

			if ((selectedDate != null)
					&& (selectedDate.get(Calendar.YEAR) == cellYear)
					&& (selectedDate.get(Calendar.MONTH) == cellMonth)
					&& (selectedDate.get(Calendar.DAY_OF_MONTH) == cellDay)) {
				cell.setSelected(true);
				selectedCell = cell;
			}

			cellDate.add(Calendar.DAY_OF_MONTH, 1);
			
			cell.invalidate();
		}

	}

	/**
	 * The time is normalised to 00:00:01 on the 1st before the grid is recomputed; the listener
	 * receives this view's own monthStart object.
	 */
	public void setDisplayedMonth(Calendar date) {
		monthStart.setTimeInMillis(date.getTimeInMillis());
		monthStart.setFirstDayOfWeek(firstDayOfWeek);
		monthStart.set(Calendar.DAY_OF_MONTH, 1);
		monthStart.set(Calendar.HOUR_OF_DAY, 0);
		monthStart.set(Calendar.MINUTE, 0);
		monthStart.set(Calendar.SECOND, 1);
		monthStart.set(Calendar.MILLISECOND, 0);
		moveToGridStart();
		refreshCells();

		 if (monthListener != null)
	         monthListener.onDateSet(monthStart);
	}

	/**
	 * selectedDate is replaced even when no visible cell matches; months are 0-based.
	 */
	public void selectDate(int selectedYear, int selectedMonth, int selectedDay) {
		Calendar sDate = Calendar.getInstance();
		sDate.setTimeInMillis(System.currentTimeMillis());
		sDate.setFirstDayOfWeek(Calendar.SUNDAY);
		sDate.set(Calendar.YEAR, selectedYear);
		sDate.set(Calendar.MONTH, selectedMonth);
		sDate.set(Calendar.DAY_OF_MONTH, selectedDay);
		sDate.set(Calendar.HOUR_OF_DAY, 0);
		sDate.set(Calendar.MINUTE, 0);
		sDate.set(Calendar.SECOND, 0);
		sDate.set(Calendar.MILLISECOND, 0);
		selectedDate = sDate;
		for (DayView cell : cells) {

			if ((cell.getYear() == selectedYear)
					&& (cell.getMonth() == selectedMonth)
					&& (cell.getDay() == selectedDay)) {
				cell.setSelected(true);
				cell.invalidate();

				if (selectedCell != null && (selectedCell != cell)) {
					selectedCell.setSelected(false);
					selectedCell.invalidate();
				}

				selectedCell = cell;
				break;
			}
		}
	}

	/**
	 * Selections outside the displayed month are ignored. The tapped cell has already set its own
	 * selected flag, so only the old one is cleared here.
	 */
	@Override
	public void onCellSelected(DayView cell) {
		if (cell.isActiveMonth()) {
			if (selectedCell != null && (selectedCell != cell)) {
				selectedCell.setSelected(false);
				selectedCell.invalidate();
			}
			selectedCell = cell;
			selectedDate = cell.getDate();
			if (dateListener != null) {
				dateListener.onDateChanged(selectedDate);

			}

		}
	}

	public Calendar getFirstDay() {
		return firstDay;
	}

	public int getInterval() {
		return interval;
	}

	public int getMenstrualDays() {
		return menstrualDays;
	}

	public Calendar getSelectedCalendar() {
		return this.selectedDate;
	}

	public void setDateChangeListener(DateChangeListener listener) {
		this.dateListener = listener;
	}

	public void setFirstDay(Calendar firstDay) {
		this.firstDay = firstDay;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public void setMenstrualDays(int menstrualDays) {
		this.menstrualDays = menstrualDays;
	}

	public void setMonthChangedListener(DateSetListener listener) {
		this.monthListener = listener;
	}

	public void setNeedPeriod(boolean needPeriod) {
		this.needPeriod = needPeriod;
	}

	public void setSelectedCalendar(Calendar selectedDate) {
		this.selectedDate = selectedDate;
	}

}
