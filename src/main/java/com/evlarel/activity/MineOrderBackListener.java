/*
 * Closes the order list screen when its back control is clicked, by finishing the stored activity.
 */
package com.evlarel.activity;

import android.view.View;

/**
 * Back button handler for {@link MineOrderActivity}.
 */
class MineOrderBackListener implements View.OnClickListener {
    final MineOrderActivity activity;

    MineOrderBackListener(MineOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
