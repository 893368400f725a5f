/*
 * Cancel handler for image selection: it reports RESULT_CANCELED with no data to the caller and
 * finishes ImageSelectActivity.
 */
package com.evlarel.activity;

import android.app.Activity;
import android.view.View;

class ImageSelectCancelClickListener implements View.OnClickListener {

	final ImageSelectActivity activity;

	ImageSelectCancelClickListener(ImageSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}
}
