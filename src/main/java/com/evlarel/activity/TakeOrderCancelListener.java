/*
 * Click listener that calls TakeOrderDetailsActivity.cancelOrder on every click of the cancel
 * button, with no confirmation step of its own.
 */
package com.evlarel.activity;

import android.view.View;

/**
 * Cancel button handler for {@link TakeOrderDetailsActivity}.
 */
class TakeOrderCancelListener implements View.OnClickListener {
    final TakeOrderDetailsActivity activity;

    TakeOrderCancelListener(TakeOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancelOrder();
    }
}
