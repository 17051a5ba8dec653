/*
 * Every change of the current index goes through setCurrentItem, and drags use it too: it clamps
 * the index to the adapter's range, or wraps it modulo the item count when cyclic, then redraws
 * and tells every listener the old and new index.
 */
package com.betrayal.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Stand-in for the wheel picker library: the adapter's items in a vertical list with the current
 * one centred and marked; a vertical drag moves by whole items, wrapping round when cyclic.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    public int textSize = 24;
    public int itemHeight = 36;

    private NumericWheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private ArrayList<OnWheelChangedListener> changedListeners = new ArrayList<OnWheelChangedListener>();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dragY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void addChangedListener(OnWheelChangedListener listener) {
        changedListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * The animated flag is ignored in this stub, so the current item changes at once with no
     * scrolling animation.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = adapter.getItemsCount();
        index = cyclic ? (index % count + count) % count : Math.max(0, Math.min(count - 1, index));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidate();
        for (OnWheelChangedListener listener : changedListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemsCount();
        float centerY = getHeight() / 2f;
        paint.setColor(0xffffe4ec);
        canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        paint.setTextSize(textSize);
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int index = currentItem + offset;
            if (cyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            paint.setColor(offset == 0 ? 0xff333333 : 0xffaaaaaa);
            float baseline = centerY + offset * itemHeight - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            dragY = event.getY();
            return true;
        case MotionEvent.ACTION_MOVE:
            int steps = (int) ((dragY - event.getY()) / itemHeight);
            if (steps != 0) {
                dragY -= steps * itemHeight;
                setCurrentItem(currentItem + steps);
            }
            return true;
        default:
            return super.onTouchEvent(event);
        }
    }
}
