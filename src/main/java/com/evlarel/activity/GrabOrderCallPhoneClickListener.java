/*
 * Click handler that dials the shop phone from the loaded order details; taps made before
 * orderDetails is set do nothing.
 */
package com.evlarel.activity;

import android.view.View;

class GrabOrderCallPhoneClickListener implements View.OnClickListener {

	final GrabOrderDetailsActivity activity;

	GrabOrderCallPhoneClickListener(GrabOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.orderDetails != null) {
			activity.callPhone(activity.orderDetails.Shop.phone);
		}
	}

}
