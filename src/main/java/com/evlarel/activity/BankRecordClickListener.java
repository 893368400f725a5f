/*
 * Click handler that opens RecordedActivity from the held BankActivity through an explicit intent
 * without extras, so the bank screen stays underneath it.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.view.View;

class BankRecordClickListener implements android.view.View.OnClickListener {

	final BankActivity activity;

	BankRecordClickListener(BankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, RecordedActivity.class);
		activity.startActivity(intent);
	}

}
