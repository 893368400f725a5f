/*
 * Turns the three wheel positions into a date string for the profile form.
 */
package com.evlarel.activity;

import android.view.View;

import com.evlarel.view.wheelview.WheelView;

import java.text.DecimalFormat;

/**
 * Writes the picked date to birthdayView as yyyy-MM-dd, then closes popup.
 */
class DateConfirmListener implements View.OnClickListener {
    private final WheelView dayWheel;
    private final WheelView monthWheel;
    private final WheelView yearWheel;

    DateConfirmListener(final UpdateUserMessageActivity activity, final WheelView yearWheel, final WheelView monthWheel, final WheelView dayWheel) {
        this.activity = activity;
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;
    }

    final UpdateUserMessageActivity activity;

    @Override
    public void onClick(final View view) {
        final DecimalFormat decimalFormat = new DecimalFormat("00");
        // Wheel items are zero-based. The year is minYear plus the year index, while month and day
        // add one and pad to two digits, so indexes 30, 2 and 8 give (minYear + 30)-03-09.
        this.activity.birthdayView.setText(new StringBuilder(String.valueOf(this.yearWheel.getCurrentItem() + UpdateUserMessageActivity.minYear)).append("-").append(decimalFormat.format(this.monthWheel.getCurrentItem() + 1)).append("-").append(decimalFormat.format(this.dayWheel.getCurrentItem() + 1)).toString());
        // Closes whatever popup the activity's popup field holds once the text is set.
        this.activity.popup.dismiss();
    }
}
