package com.betrayal.wheelview;

/**
 * Stand-in for the wheel picker library's adapter: the whole numbers from min to max.
 */
public class NumericWheelAdapter {
    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getItemsCount() {
        return max - min + 1;
    }

    public String getItem(int index) {
        return String.valueOf(min + index);
    }
}
