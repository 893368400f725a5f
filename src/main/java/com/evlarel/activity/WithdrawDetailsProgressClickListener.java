/*
 * Opens the progress screen for the withdrawal shown on the details screen.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class WithdrawDetailsProgressClickListener implements View.OnClickListener {
    final WithdrawDetailsActivity activity;

    WithdrawDetailsProgressClickListener(WithdrawDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No record until the details response has arrived.
        if (activity.detailsInfo == null) {
            return;
        }
        Intent intent = new Intent(activity, WithdrawProgressActivity.class);
        Bundle bundle = new Bundle();
        // The whole loaded record is passed as a serialized extra under "WithdrawDetailsInfo", not
        // just an id.
        bundle.putSerializable("WithdrawDetailsInfo", activity.detailsInfo);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
