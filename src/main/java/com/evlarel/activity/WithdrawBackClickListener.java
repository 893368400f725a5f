/*
 * Closes the withdraw screen when its back view is clicked; no result is set here.
 */
package com.evlarel.activity;

import android.view.View;

class WithdrawBackClickListener implements View.OnClickListener {
    final WithdrawActivity activity;

    WithdrawBackClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
