/*
 * Draws one circle per page of an attached ViewPager, filling the selected page's circle and
 * outlining the rest. setViewPager must be called before anything is drawn, and each page
 * selection after that repaints the row.
 */
package com.telrono.safeperiod.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.telrono.safeperiod.util.DensityUtils;

/**
 * A dot for each page of a ViewPager; the current page's dot is filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

	private ViewPager viewPager;
	private int currentPage;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0xffff6f9c);
	}

	/**
	 * Takes the pager's single page-change listener slot, which replaces any listener set that way
	 * before.
	 */
	public void setViewPager(ViewPager view) {
		viewPager = view;
		viewPager.setOnPageChangeListener(this);
		currentPage = viewPager.getCurrentItem();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (viewPager == null || viewPager.getAdapter() == null) {
			return;
		}
		int count = viewPager.getAdapter().getCount();
		float radius = DensityUtils.dipToPx(getContext(), 4f);
		float gap = radius * 4;
		// Centres the row: with a width of 300 px, density 1 and three pages, the gap is 16 and
		// the centres fall at 134, 150 and 166.
		float left = (getWidth() - gap * (count - 1)) / 2;
		paint.setStrokeWidth(radius / 2);
		for (int i = 0; i < count; i++) {
			paint.setStyle(i == currentPage ? Paint.Style.FILL : Paint.Style.STROKE);
			canvas.drawCircle(left + gap * i, getHeight() / 2f, radius, paint);
		}
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		invalidate();
	}

	/**
	 * Dots change only when a page is selected, not while it is being dragged.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
