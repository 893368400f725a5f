/*
 * Opens the bank card screen when clicked. It builds an explicit intent from the financial
 * activity to BankActivity and starts it with no extras.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.view.View;

/**
 * Bank card entry handler for {@link MineFinancialActivity}.
 */
class MineFinancialBankClickListener implements View.OnClickListener {
    final MineFinancialActivity activity;

    MineFinancialBankClickListener(MineFinancialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BankActivity.class);
        activity.startActivity(intent);
    }
}
