/*
 * Swipeable month calendar that rotates three MonthViews inside a ViewFlipper. A horizontal swipe
 * of over 100 px calls showNext or showPrevious, which step a shared currentMonth, load it into
 * the view about to appear and then animate the flip. Day selections from any MonthView pass
 * through onDateChanged to all three views and to the CalendarChangeListener, and setPeriod pushes
 * cycle settings to every view.
 */
package com.telrono.safeperiod.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import java.util.Calendar;

import com.telrono.safeperiod.R;

public class RKCalendarFlipper extends ViewFlipper implements DateChangeListener {
	
	/**
	 * Index of the MonthView being shown, kept in 0..2 to follow the flipper's child order.
	 */
	private int currentIndex;
	private Calendar currentMonth;
	private CalendarChangeListener calendarListener;
	private Animation previousInAnimation;
	private Animation previousOutAnimation;
	private Animation nextInAnimation;
	private Animation nextOutAnimation;
	private MonthView[] monthViews;
	
	private Context context;
	
	private float upX;
	private float downX;
	
	private Calendar selectedDate;

	public RKCalendarFlipper(Context context) {
		super(context);
		this.context = context;
		initViews();
	}



	public RKCalendarFlipper(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	private void initViews() {
		
		previousInAnimation = 
				AnimationUtils.loadAnimation(context, R.anim.rk_calendar_flipper_in_right);
		nextOutAnimation = 
				AnimationUtils.loadAnimation(context, R.anim.rk_calendar_flipper_out_left);
		nextInAnimation = 
				AnimationUtils.loadAnimation(context, R.anim.rk_calendar_flipper_in_left);
		previousOutAnimation = 
				AnimationUtils.loadAnimation(context, R.anim.rk_calendar_flipper_out_right);
		
		monthViews = new MonthView[3];
			
        for (int i = 0; i < 3; i++) {
        	FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
        			FrameLayout.LayoutParams.MATCH_PARENT, 
        			FrameLayout.LayoutParams.WRAP_CONTENT);
        	MonthView month = new MonthView(context);
        	monthViews[i] = month;
        	addView(month, frameParams);
        	month.setDateChangeListener(this);
        }
        
        // Pinning the day to 1 keeps repeated month steps from drifting, as a day such as 31 would
        // be clamped in shorter months.
        currentMonth = Calendar.getInstance();
        currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        currentMonth.set(Calendar.HOUR_OF_DAY, 1);
        
        currentIndex = 0;
	}

	public void selectDate(int year, int month, int day) {
		
		for (int i = 0; i < 3; i++) {
			monthViews[i].selectDate(year, month, day);
		}
	}

	@Override
	public void onDateChanged(Calendar date) {
		selectedDate = date;
		
		// Stored in every view so the selection is still highlighted after a later flip refreshes
		// them.
		for (int i = 0; i < 3; i++) {
			monthViews[i].setSelectedCalendar(date);
		}
		
		if(calendarListener != null) {
			calendarListener.onDateSelected(date);
		}
	}
	
	/**
	 * All three views share the same first-day Calendar object and are redrawn at once.
	 */
	public void setPeriod(boolean isPeriod, int interval, int duration, Calendar first) {
		
		for (int i = 0; i < 3; i++) {
			monthViews[i].setNeedPeriod(isPeriod);
			monthViews[i].setInterval(interval);
			monthViews[i].setMenstrualDays(duration);
			monthViews[i].setFirstDay(first);
			monthViews[i].refreshCells();
		}
	}
	
	public Calendar getSelectedCalendar() {
		return selectedDate;
	}
	

	/**
	 * Only watches the gesture and always returns false, so the day cells still receive the
	 * touches; a rightward swipe goes back a month, a leftward one forward.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		
		if (event.getAction() == MotionEvent.ACTION_DOWN) { 
			downX = event.getX(); 
        } else if (event.getAction() == MotionEvent.ACTION_UP) { 
        	upX = event.getX(); 
            if (upX - downX > 100) { 
                this.showPrevious();
            } else if (downX - upX > 100) { 
                this.showNext();
            } 
        }

		return false;
	}



	public void setOnRKCalendarChangedListener(CalendarChangeListener listener) {
		calendarListener = listener;
	}



	@Override
	public void showNext() {
		setInAnimation(nextInAnimation);
		setOutAnimation(nextOutAnimation);
		// Index wraps from 2 to 0; the incoming view is loaded with the new month before
		// super.showNext makes it visible.
		currentIndex = (currentIndex + 1) % 3;
		
		currentMonth.add(Calendar.MONTH, 1);
		monthViews[currentIndex].setDisplayedMonth(currentMonth);
		
		super.showNext();
		
		if(calendarListener != null) {
			calendarListener.onMonthChanged(currentMonth);
		}
	}



	@Override
	public void showPrevious() {

		setInAnimation(previousInAnimation);
		setOutAnimation(previousOutAnimation);
		// Adding 3 before the modulo keeps the index non-negative: 0 becomes 2.
		currentIndex = (currentIndex - 1 + 3) % 3;
		
		currentMonth.add(Calendar.MONTH, -1);
		monthViews[currentIndex].setDisplayedMonth(currentMonth);
		
		super.showPrevious();
		
		if(calendarListener != null) {
			calendarListener.onMonthChanged(currentMonth);
		}
	}





}
