/*
 * Keeps the birthday picker's day wheel in step with the chosen year and month. On each change it
 * takes the year as minYear plus the new wheel value and reads the month from the month wheel. It
 * then installs a new two-digit day adapter labelled with the day suffix. Months found in
 * longMonths get 31 days and months in shortMonths get 30. Any other month follows the leap-year
 * rule.
 */
package com.evlarel.activity;

import adapter.NumericWheelAdapter;

import com.evlarel.view.wheelview.OnWheelChangedListener;
import com.evlarel.view.wheelview.WheelView;

import java.util.List;

/**
 * Adjusts the day wheel's range to the selected month and year.
 */
class UpdateUserBirthdayChangedListener implements OnWheelChangedListener {
    final UpdateUserMessageActivity activity;
    private final List longMonths;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final List shortMonths;

    UpdateUserBirthdayChangedListener(
            UpdateUserMessageActivity activity,
            List longMonths, WheelView monthWheel, WheelView dayWheel,
            List shortMonths) {
        this.activity = activity;
        this.longMonths = longMonths;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;
        this.shortMonths = shortMonths;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue,
                          int newValue) {
        // newValue is an offset from minYear. For example, with a minYear of 1950, offset 46 gives
        // 1996.
        int curYear = UpdateUserMessageActivity.minYear + newValue;
        // getCurrentItem is zero-based, so item 0 is looked up as "1". The list entries must be
        // unpadded strings to match.
        if (longMonths.contains(String.valueOf(monthWheel
                .getCurrentItem() + 1))) {
            NumericWheelAdapter units = new NumericWheelAdapter(
                    activity, 1, 31, "%02d");
            units.setLabel("日");
            dayWheel.setViewAdapter(units);
        } else if (shortMonths.contains(String
                .valueOf(monthWheel.getCurrentItem() + 1))) {
            NumericWheelAdapter units = new NumericWheelAdapter(
                    activity, 1, 30, "%02d");
            units.setLabel("日");
            dayWheel.setViewAdapter(units);
        } else {
            // Gregorian leap rule: 2000 and 2024 give 29 days, while 1900 and 2023 give 28.
            if ((curYear % 4 == 0 && curYear % 100 != 0)
                    || curYear % 400 == 0) {
                NumericWheelAdapter units = new NumericWheelAdapter(
                        activity, 1, 29, "%02d");
                units.setLabel("日");
                dayWheel.setViewAdapter(units);
            } else {
                NumericWheelAdapter units = new NumericWheelAdapter(
                        activity, 1, 28, "%02d");
                units.setLabel("日");
                dayWheel.setViewAdapter(units);
            }
        }
    }
}
