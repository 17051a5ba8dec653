/*
 * Draws one square calendar cell and handles taps on it. MonthView fills it through setData, and
 * onDraw paints layers in a fixed order: background, cycle markers, day number, then border. One
 * shared Paint is reconfigured by each prepare* helper before use, so every drawing step must set
 * the colour, style or size it needs. A tap that ends inside the cell sets its selected flag and
 * calls the CellSelectedListener, which must be set before any touch arrives.
 */
package com.telrono.safeperiod.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

import com.telrono.safeperiod.R;
import com.telrono.safeperiod.util.DensityUtils;

/**
 * A single day in the calendar grid. Knows its position in the grid and its
 * current state (i.e., enabled, selected, etc).
 * 
 */
public class DayView extends View {


	
	/**
	 * True only when the cell's month equals the month MonthView is displaying; cells outside it
	 * get a plain white background, a transparent number and no markers.
	 */
	private boolean activeMonth = false;
	private boolean today = false;
	private boolean weekend = false;
	/**
	 * Only touch handling reads this; a disabled cell swallows every touch and never reports a
	 * selection.
	 */
	private boolean enabled = true;
	private boolean pressed = false;
	private boolean selected = false;
	private boolean safeDayMark = false;
	private boolean showPeriodIcon = false;
	private boolean fertileMark = false;
	private boolean showOvulationIcon = false;

	private CellSelectedListener listener;
	private Context context;

	private Bitmap periodIcon;
	private Bitmap ovulationIcon;
	private Drawable todayDrawable;
	private int day, year, month;
	
	private Paint paint;
	private RectF bounds;
	/**
	 * Built lazily from the bounds of the first draw and then reused for both marker colours.
	 */
	private Path trianglePath;
	
	public DayView(Context context) {
		super(context);
		this.context = context;
		initPaints();
	}
	
	private void drawBorder(Canvas canvas) {
		// The shared paint is left in STROKE style, so the style is put back to FILL afterwards;
		// otherwise the next draw's background rectangles would be outlines only.
		prepareBorderPaint();
		canvas.drawRect(bounds, paint);
		
		paint.setStyle(Paint.Style.FILL);
	}

	/**
	 * Event coordinates are relative to the view, so the test is against 0..width and 0..height; a
	 * finger dragged off the cell before lifting fails it.
	 */
	private boolean isInside(View dayView, MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if ((x < 0) || (y < 0) || (x > dayView.getWidth())
				|| (y > dayView.getHeight())) {
			return false;
		}
		return true;
	}

	private void initPaints() {
		paint = new Paint();
		bounds = new RectF();
	}

	/**
	 * Pressed is checked before selected, so a selected cell shows the pressed grey while held; an
	 * active, unpressed, unselected cell draws no background at all.
	 */
	private void drawBackground(Canvas canvas) {
		if (!activeMonth) {
			prepareNormalBackgroundPaint();
			canvas.drawRect(bounds, paint);
		} else if (pressed) {
			preparePressedBackgroundPaint();
			canvas.drawRect(bounds, paint);
		} else if (selected) {
			prepareSelectedBackgroundPaint();
			canvas.drawRect(bounds, paint);
		}
	}
	
	/**
	 * Right triangle in the top-right corner with both legs half the cell width; for a 90 px wide
	 * bounds the legs are 45 px.
	 */
	private void buildTrianglePath() {
		if(trianglePath == null) {
			trianglePath = new Path();
			trianglePath.moveTo(bounds.right - (bounds.width() / 2), bounds.top);
			trianglePath.lineTo(bounds.right, bounds.top);
			trianglePath.lineTo(bounds.right, bounds.top + (bounds.width() / 2));
			trianglePath.lineTo(bounds.right - (bounds.width() / 2), bounds.top);
			trianglePath.close();
		}
		
	}
	

	private void drawDayText(Canvas canvas) {
		
		// Must run before getTextHeight and measureText, which read the text size this sets.
		prepareDayTextPaint();
		
		// calc day's point
		int dayX = (int) bounds.left + (((int) bounds.width()) >> 1) - (((int) paint
				.measureText(String.valueOf(day)) >> 1));
		// Centres the text box vertically: with height 100 and text height 24 the box bottom sits
		// at 100 - 38 = 62, and subtracting the font's bottom metric gives the baseline.
		int dayY = (int) ((getHeight() - (getHeight() - getTextHeight()) / 2) - paint.getFontMetrics().bottom);
		
		canvas.drawText(String.valueOf(day), dayX, dayY, paint);
		
		paint.setUnderlineText(false);
	}
	

	/**
	 * Nothing is drawn for cells outside the displayed month. The ovulation icon and the fertile
	 * triangle are exclusive, with the icon winning; the safe-day triangle and the period icon can
	 * each be drawn as well.
	 */
	private void drawMarkers(Canvas canvas) {
		
		if(activeMonth) {
			buildTrianglePath();
			
			if(safeDayMark) {
				paint.setColor(0xffafde30);
				canvas.drawPath(trianglePath, paint);
				
				prepareMarkTextPaint();
				
				float txtw = paint.measureText("");
				canvas.drawText("", bounds.width() - txtw - 2, txtw + 2, paint);
			}
			
			if(showPeriodIcon) {
				// Decoded once on first use and kept for the life of the view.
				if(periodIcon == null) {
					
					periodIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.day_icon);
				}
				
				// Placed in the bottom-right corner, 5 px in from the bounds width and height.
				canvas.drawBitmap(periodIcon, 
									bounds.width() - periodIcon.getWidth() - 5, 
									bounds.height() - periodIcon.getHeight() - 5, 
									paint);
			}
			
			if(showOvulationIcon) {
				if(ovulationIcon == null) {
					
					ovulationIcon = BitmapFactory.decodeResource(context.getResources(), 
												R.drawable.sunshine);
				}
				// Placed in the top-right corner, 5 px from the top.
				canvas.drawBitmap(ovulationIcon, 
						bounds.width() - ovulationIcon.getWidth() - 5, 
						5, 
						paint);
			} else if(fertileMark){

				paint.setColor(0xffffcb2d);
				canvas.drawPath(trianglePath, paint);
				
				prepareMarkTextPaint();
				
				float txtw = paint.measureText("");
				canvas.drawText("", bounds.width() - txtw - 2, txtw + 2, paint);
			}
			
			if(today) {
				// The drawable's bounds are fixed on first creation from the current cell bounds.
				if(todayDrawable == null) {
					todayDrawable = context.getResources().getDrawable(R.drawable.rk_day_cell_istoday);
					todayDrawable.setBounds(new Rect((int) bounds.left, 
							(int) bounds.top, 
							(int) bounds.right, 
							(int) bounds.bottom));
				}
				
				todayDrawable.draw(canvas);
			}
			
		}
	}
	
	private void prepareNormalBackgroundPaint() {
		paint.setColor(Color.WHITE);
	}
	
	private void preparePressedBackgroundPaint() {
		paint.setColor(0xffefefef);
	}
	
	private void prepareSelectedBackgroundPaint() {
		paint.setColor(0xfffffaa4);
	}
	
	private void prepareBorderPaint() {
		paint.setColor(0xfffbdbe6);
		paint.setStrokeWidth(1f);
		paint.setStyle(Paint.Style.STROKE);
	}
	
	/**
	 * The colour rules apply in order so later ones win: grey by default, orange on weekends, back
	 * to grey when selected, and transparent outside the displayed month so that number is hidden.
	 */
	private void prepareDayTextPaint() {
		
		paint.setTypeface(null);
		paint.setAntiAlias(true);
		paint.setShader(null);
		
		paint.setTextSize(DensityUtils.dipToPx(context, 18f));
		paint.setUnderlineText(false);
		
		paint.setColor(0xff555555);
		
		if(weekend) {
			paint.setColor(0xffff6600);
		}
		
		if(selected) {
			paint.setColor(0xff555555);
		}
		
		if (!activeMonth) {

			paint.setColor(Color.TRANSPARENT);
		}
	}
	
	private void prepareMarkTextPaint() {
		
		paint.setTypeface(null);
		paint.setAntiAlias(true);
		paint.setShader(null);
		paint.setTextSize(DensityUtils.dipToPx(context, 8f));
		paint.setColor(Color.WHITE);
		paint.setUnderlineText(false);
	}

	private int getTextHeight() {
		return (int) (-paint.ascent() + paint.descent());
	}

	/**
	 * The activeMonth argument is the displayed month index, compared with this cell's month to
	 * set the boolean flag; months are 0-based as in Calendar.
	 */
	public void setData(int year, int month, int day, int activeMonth,
			boolean isToday, boolean isWeekend, boolean isSafeDay,
					boolean hasPeriodIcon, boolean hasFertileMark, boolean hasOvulationIcon) {
		this.day = day;
		this.year = year;
		this.month = month;
		this.activeMonth = month == activeMonth;
		this.today = isToday;
		this.weekend = isWeekend;
		this.safeDayMark = isSafeDay;
		this.showPeriodIcon =  hasPeriodIcon;
		this.fertileMark = hasFertileMark;
		this.showOvulationIcon = hasOvulationIcon;
	}

	public boolean isActiveMonth() {
		return activeMonth;
	}

	/**
	 * clear() zeroes the time fields, so the result is midnight of the cell's day.
	 */
	public Calendar getDate() {
		Calendar date = Calendar.getInstance();
		date.clear();
		date.set(Calendar.YEAR, year);
		date.set(Calendar.MONTH, month);
		date.set(Calendar.DAY_OF_MONTH, day);
		return date;
	}

	/**
	 * Adds 1 to the 0-based month, so month 0 and day 5 give year/1/5.
	 */
	public String getDateString() {		
		return (new StringBuilder()).append(year).append("/")
				.append(this.month + 1).append("/").append(day).toString();
	}

	public int getDay() {
		return this.day;
	}

	public int getMonth() {
		return this.month;
	}

	public int getYear() {
		return this.year;
	}


	

	@Override
	public boolean isSelected() {
		return selected;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		bounds.set(0, 0, getWidth(), getHeight());
		bounds.inset(3, 3);
		
		drawBackground(canvas);
		drawMarkers(canvas);
		drawDayText(canvas);
		drawBorder(canvas);
	}

	/**
	 * Takes the width offered by the parent and forces the height to equal it, keeping every cell
	 * square.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		int childWidthSize = getMeasuredWidth();
		int childHeightSize = childWidthSize;
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
				MeasureSpec.EXACTLY);
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize,
				MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// a disabled cell still consumes the event
		boolean handled = true;

		if (enabled) {
			handled = false;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				pressed = true;
				invalidate();
				handled = true;
			}
			if (event.getAction() == MotionEvent.ACTION_CANCEL) {
				pressed = false;
				invalidate();
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				pressed = false;

				if (isInside(this, event)) {
					// A cell outside the displayed month is never marked selected, but the
					// listener is still called; MonthView then ignores it.
					selected = activeMonth;
					listener.onCellSelected(this);
				}

				invalidate();

			}
		}

		return handled;
	}

	public void setActiveMonth(boolean isActiveMonth) {
		activeMonth = isActiveMonth;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setEnable(boolean enable) {
		enabled = enable;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setRKOnCellSelectedListener(CellSelectedListener listener) {
		this.listener = listener;
	}

	@Override
	public void setSelected(boolean select) {
		this.selected = select;
	}

	public void setToday(boolean today) {
		this.today = today;
	}

	public void setYear(int year) {
		this.year = year;
	}

}
