/*
 * Opens the card-binding screen from the bank screen. No extras are passed, and since
 * startActivity is used, no result comes back.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.view.View;

class OpenBindingCardListener implements View.OnClickListener {
    final BankActivity activity;

    OpenBindingCardListener(BankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, BindingCardActivity.class);
        activity.startActivity(intent);
    }
}
