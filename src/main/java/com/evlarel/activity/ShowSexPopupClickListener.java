/*
 * Click listener that makes UpdateUserMessageActivity show its sex popup on every click; it keeps
 * no state besides the activity.
 */
package com.evlarel.activity;

import android.view.View;

/**
 * Passes the clicked view itself on to showSexPopup.
 */
class ShowSexPopupClickListener implements View.OnClickListener {
    final UpdateUserMessageActivity activity;

    ShowSexPopupClickListener(UpdateUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSexPopup(view);
    }
}
