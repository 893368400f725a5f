/*
 * Sets the sex field to "女" and closes the popup held in the activity's popup field at that
 * moment.
 */
package com.evlarel.activity;

import android.view.View;

class SelectFemaleClickListener implements View.OnClickListener {
    final UpdateUserMessageActivity activity;

    SelectFemaleClickListener(UpdateUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sexView.setText("女");
        activity.popup.dismiss();

    }
}
