/*
 * Click handler that closes the bank screen by finishing the BankActivity it was built with.
 */
package com.evlarel.activity;

import android.view.View;

class BankCloseClickListener implements View.OnClickListener {

	final BankActivity activity;

	BankCloseClickListener(BankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
