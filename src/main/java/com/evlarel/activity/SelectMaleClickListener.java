/*
 * Sets the sex field to "男" and dismisses the activity's current popup, mirroring
 * SelectFemaleClickListener.
 */
package com.evlarel.activity;

import android.view.View;

class SelectMaleClickListener implements View.OnClickListener{
    final UpdateUserMessageActivity activity;

    SelectMaleClickListener(UpdateUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sexView.setText("男");
        activity.popup.dismiss();

    }
}
