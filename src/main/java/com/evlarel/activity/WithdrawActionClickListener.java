package com.evlarel.activity;

import android.view.View;

/**
 * This click only calls validateInput.
 */
class WithdrawActionClickListener implements View.OnClickListener {
    final WithdrawActivity activity;

    WithdrawActionClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.validateInput();
    }
}
