/*
 * Click listener that makes UpdateUserMessageActivity show its birthday popup on every click; it
 * keeps no state of its own.
 */
package com.evlarel.activity;

import android.view.View;

/**
 * Passes the clicked view on to showBirthdayPopup.
 */
class ShowBirthdayPopupClickListener implements View.OnClickListener{
    final UpdateUserMessageActivity activity;
    ShowBirthdayPopupClickListener(UpdateUserMessageActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.showBirthdayPopup(view);
    }
}
