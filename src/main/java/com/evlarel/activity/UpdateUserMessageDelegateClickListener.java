package com.evlarel.activity;

import android.view.View;

/**
 * Passes the clicked view itself on to showSexPopup.
 */
class UpdateUserMessageDelegateClickListener implements View.OnClickListener {
    final UpdateUserMessageActivity activity;

    UpdateUserMessageDelegateClickListener(UpdateUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSexPopup(view);
    }
}
