/*
 * Closes the withdrawal-details screen when its back view is clicked.
 */
package com.evlarel.activity;

import android.view.View;

class WithdrawDetailsBackClickListener implements View.OnClickListener {

    final WithdrawDetailsActivity activity;

    WithdrawDetailsBackClickListener(WithdrawDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
