/*
 * Opens the withdraw screen for a tapped bank card and passes along the BindingBankInfo that was
 * stored as the card layout's tag.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.evlarel.model.BindingBankInfo;

class BankCardClickListener implements View.OnClickListener {
    private final LinearLayout cardLayout;

    final BankActivity activity;

    BankCardClickListener(BankActivity activity, final LinearLayout cardLayout) {
        this.activity = activity;
        this.cardLayout = cardLayout;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WithdrawActivity.class);
        Bundle bundle = new Bundle();
        // The tag must hold a BindingBankInfo, or the cast throws ClassCastException. A null tag
        // passes through as a null extra.
        bundle.putSerializable("BindingBankInfo", (BindingBankInfo) cardLayout.getTag());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
