/*
 * Closes the withdrawal-records screen when its back view is clicked.
 */
package com.evlarel.activity;

import android.view.View;

class WithdrawRecordingBackClickListener implements View.OnClickListener {
    final WithdrawRecordingActivity activity;

    WithdrawRecordingBackClickListener(WithdrawRecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
