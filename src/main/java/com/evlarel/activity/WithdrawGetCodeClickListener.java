/*
 * Click listener on the get-code button of WithdrawActivity; every click calls requestVerifyCode
 * on the activity.
 */
package com.evlarel.activity;

import android.view.View;

/**
 * This click calls requestVerifyCode, not a submit.
 */
class WithdrawGetCodeClickListener implements View.OnClickListener {
    final WithdrawActivity activity;

    WithdrawGetCodeClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestVerifyCode();
    }

}
