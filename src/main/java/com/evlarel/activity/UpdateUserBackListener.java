/*
 * Finishes the profile edit screen when its back control is clicked.
 */
package com.evlarel.activity;

import android.view.View;

class UpdateUserBackListener implements View.OnClickListener {
    final UpdateUserMessageActivity activity;

    UpdateUserBackListener(UpdateUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
