/*
 * Opens WithdrawRecordingActivity from the bank screen. BankActivity is not finished, so pressing
 * back on the new screen returns to it.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.view.View;

/**
 * Withdrawal record click handler for {@link BankActivity}.
 */
class BankWithdrawRecordClickListener implements View.OnClickListener {
    final BankActivity activity;

    BankWithdrawRecordClickListener(BankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WithdrawRecordingActivity.class);
        activity.startActivity(intent);
    }
}
