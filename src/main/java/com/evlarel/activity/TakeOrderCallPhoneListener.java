package com.evlarel.activity;

import android.view.View;

/**
 * Phone dial button handler for {@link TakeOrderDetailsActivity}.
 */
class TakeOrderCallPhoneListener implements View.OnClickListener {
    final TakeOrderDetailsActivity activity;

    TakeOrderCallPhoneListener(TakeOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // orderDetails is set only by a successful details response, so tapping before then has no
        // shop phone to read.
        activity.dialPhone(activity.orderDetails.Shop.phone);
    }
}
