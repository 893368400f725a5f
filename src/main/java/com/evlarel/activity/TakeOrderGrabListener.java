/*
 * Click listener that calls TakeOrderDetailsActivity.grabOrder on every click, so each tap goes
 * straight to the activity.
 */
package com.evlarel.activity;

import android.view.View;

/**
 * Accept order button handler for {@link TakeOrderDetailsActivity}.
 */
class TakeOrderGrabListener implements View.OnClickListener {
    final TakeOrderDetailsActivity activity;

    TakeOrderGrabListener(TakeOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.grabOrder();
    }
}
