/*
 * Keeps the day wheel's range in step with the chosen month and year, offering 31, 30, 29 or 28
 * days.
 */
package com.evlarel.activity;

import com.evlarel.view.wheelview.OnWheelChangedListener;
import com.evlarel.view.wheelview.WheelView;

import java.util.List;

import adapter.NumericWheelAdapter;

/**
 * 日调整的监听器
 */
class DayAdjustListener implements
        OnWheelChangedListener {

    private final WheelView dayWheel;
    private final List longMonths;
    private final List shortMonths;
    private final WheelView yearWheel;

    final UpdateUserMessageActivity activity;

    /**
     * The raw month lists are searched with a String, so they must hold unpadded month numbers
     * such as "4".
     */
    DayAdjustListener(final UpdateUserMessageActivity activity, final List longMonths, final WheelView dayWheel, final List shortMonths, final WheelView yearWheel) {
        this.activity = activity;
        this.longMonths = longMonths;
        this.dayWheel = dayWheel;
        this.shortMonths = shortMonths;
        this.yearWheel = yearWheel;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        NumericWheelAdapter adapter;
        // newValue is taken as a zero-based month index, so this listener belongs on the month
        // wheel; the wheel argument is not used.
        int month = newValue + 1;
        if (longMonths.contains(String.valueOf(month))) {
            adapter = new NumericWheelAdapter(activity, 1, 31, "%02d");
            adapter.setLabel("日");
        } else if (shortMonths.contains(String.valueOf(month))) {
            adapter = new NumericWheelAdapter(activity, 1, 30, "%02d");
            adapter.setLabel("日");
        } else if (((this.yearWheel.getCurrentItem() + UpdateUserMessageActivity.minYear) % 4 == 0 && (this.yearWheel.getCurrentItem() + UpdateUserMessageActivity.minYear) % 100 != 0) || (this.yearWheel.getCurrentItem() + UpdateUserMessageActivity.minYear) % 400 == 0) {
            adapter = new NumericWheelAdapter(activity, 1, 29, "%02d");
            adapter.setLabel("日");
        } else {
            adapter = new NumericWheelAdapter(activity, 1, 28, "%02d");
            adapter.setLabel("日");
        }
        this.dayWheel.setViewAdapter(adapter);
    }
}
