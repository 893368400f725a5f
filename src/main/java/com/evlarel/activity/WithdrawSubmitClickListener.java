package com.evlarel.activity;

import android.view.View;

/**
 * This click calls requestVerifyCode, not a submit.
 */
class WithdrawSubmitClickListener implements View.OnClickListener {
    final WithdrawActivity activity;

    WithdrawSubmitClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestVerifyCode();
    }

}
