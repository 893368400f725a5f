package com.evlarel.activity;

import android.view.View;

/**
 * Accept order button handler for {@link TakeOrderDetailsActivity}.
 */
class TakeOrderRefreshListener implements View.OnClickListener {
    final TakeOrderDetailsActivity activity;

    TakeOrderRefreshListener(TakeOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.grabOrder();
    }
}
