/*
 * Closes the order details screen when its back control is clicked, by finishing the stored
 * activity.
 */
package com.evlarel.activity;

import android.view.View;

/**
 * Back button handler for {@link TakeOrderDetailsActivity}.
 */
class TakeOrderBackListener implements View.OnClickListener {
    final TakeOrderDetailsActivity activity;

    TakeOrderBackListener(TakeOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
