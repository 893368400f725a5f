package com.evlarel.activity;

import android.view.View;

class GrabOrderRetryClickListener implements View.OnClickListener {

	final GrabOrderDetailsActivity activity;

	GrabOrderRetryClickListener(GrabOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.grabOrder();
	}
}
