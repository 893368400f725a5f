/*
 * Closes the order screen when its back control is clicked, by finishing the stored activity.
 */
package com.evlarel.activity;

import android.view.View;

/**
 * Back button handler for {@link OrderActivity}.
 */
class OrderBackListener implements View.OnClickListener {
    final OrderActivity activity;

    OrderBackListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
