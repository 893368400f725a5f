/*
 * Closes the bank-choosing screen when clicked; unlike the item listener, it sets no result of its
 * own.
 */
package com.evlarel.activity;

import android.view.View;

class BankChooseBackClickListener implements View.OnClickListener {
    final BankChooseActivity activity;
    BankChooseBackClickListener(BankChooseActivity bankChooseActivity) {
        activity = bankChooseActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
