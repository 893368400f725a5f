/*
 * Closes the withdrawal-progress screen when its back view is clicked.
 */
package com.evlarel.activity;

import android.view.View;

class WithdrawProgressBackClickListener implements View.OnClickListener {
    final WithdrawProgressActivity activity;

    WithdrawProgressBackClickListener(WithdrawProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
