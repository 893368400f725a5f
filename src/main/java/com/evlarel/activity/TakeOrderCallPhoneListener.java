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
        // orderDetails is set only by a successful details response; before then there is no shop
        // phone to dial.
        if (activity.orderDetails != null) {
            activity.dialPhone(activity.orderDetails.Shop.phone);
        }
    }
}
