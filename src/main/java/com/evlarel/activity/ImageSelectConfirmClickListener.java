/*
 * Confirm handler that returns the selected image list to the caller under SELECT_RESULT_KEY with
 * RESULT_OK, then finishes the activity.
 */
package com.evlarel.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ImageSelectConfirmClickListener implements View.OnClickListener {

	final ImageSelectActivity activity;

	ImageSelectConfirmClickListener(ImageSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// With a null or empty selection the tap is ignored and the screen stays open.
		if (activity.selectedList != null && activity.selectedList.size() > 0) {
			Intent intent = new Intent();
			intent.putStringArrayListExtra(ImageSelectActivity.SELECT_RESULT_KEY, activity.selectedList);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}
	}
}
