/*
 * Back button handler that finishes the GrabOrderDetailsActivity it was created with.
 */
package com.evlarel.activity;

import android.view.View;

class GrabOrderBackClickListener implements View.OnClickListener {

	final GrabOrderDetailsActivity activity;

	GrabOrderBackClickListener(GrabOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
