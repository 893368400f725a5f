/*
 * Hands the withdraw button's click to the activity's validateInput.
 */
package com.evlarel.activity;

import android.view.View;

class WithdrawSubmitClickListener implements View.OnClickListener {
    final WithdrawActivity activity;

    WithdrawSubmitClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.validateInput();
    }
}
