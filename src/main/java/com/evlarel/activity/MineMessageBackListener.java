/*
 * Closes the profile screen when its back control is clicked, by finishing the activity passed in
 * at construction.
 */
package com.evlarel.activity;

import android.view.View;

/**
 * Back button handler for {@link MineMessageActivity}.
 */
class MineMessageBackListener implements View.OnClickListener {
    final MineMessageActivity activity;

    MineMessageBackListener(MineMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
