package com.betrayal.wheelview;

/**
 * Stand-in for the wheel picker library's listener: told when the current item changes.
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
