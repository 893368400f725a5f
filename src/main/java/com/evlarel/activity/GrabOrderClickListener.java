/*
 * Click listener on the grab button of GrabOrderDetailsActivity; every click calls grabOrder,
 * which sends a fresh grab request.
 */
package com.evlarel.activity;

import android.view.View;

class GrabOrderClickListener implements View.OnClickListener {

	final GrabOrderDetailsActivity activity;

	GrabOrderClickListener(GrabOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.grabOrder();
	}
}
