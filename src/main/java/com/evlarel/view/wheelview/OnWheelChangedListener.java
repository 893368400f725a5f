package com.evlarel.view.wheelview;

/**
 * Told by a WheelView each time its current item changes, by the user or by code.
 */
public interface OnWheelChangedListener {
    /**
     * @param wheel    the wheel whose current item changed
     * @param oldValue the item index before the change
     * @param newValue the item index now current
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
