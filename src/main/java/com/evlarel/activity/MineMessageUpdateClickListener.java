/*
 * Opens the profile edit screen when clicked. It builds an explicit intent from the profile
 * activity to UpdateUserMessageActivity and starts it with no extras.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.view.View;

/**
 * Profile edit entry handler for {@link MineMessageActivity}.
 */
class MineMessageUpdateClickListener implements View.OnClickListener {
    final MineMessageActivity activity;

    MineMessageUpdateClickListener(MineMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UpdateUserMessageActivity.class);
        activity.startActivity(intent);
    }
}
