/*
 * Closes the financial screen when its back control is clicked, by finishing the activity passed
 * in at construction.
 */
package com.evlarel.activity;

import android.view.View;

/**
 * Back button handler for {@link MineFinancialActivity}.
 */
class MineFinancialBackListener implements View.OnClickListener {
    final MineFinancialActivity activity;

    MineFinancialBackListener(MineFinancialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
