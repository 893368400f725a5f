/*
 * Opens the details screen for a tapped withdrawal record, identified by its cash_table_id.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;


class WithdrawRecordingItemClickListener implements AdapterView.OnItemClickListener {
    final WithdrawRecordingActivity activity;

    WithdrawRecordingItemClickListener(WithdrawRecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The loading footer sits at position outcomes.size() and opens nothing.
        if (position >= activity.outcomes.size()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, WithdrawDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The id travels under the key "cash_id", not under its field name, so the details screen
        // must read that key.
        bundle.putString("cash_id", activity.outcomes.get(position).cash_table_id);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
