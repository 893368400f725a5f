/*
 * Closes the system settings screen when its back control is clicked, by finishing the stored
 * activity.
 */
package com.evlarel.activity;

import android.view.View;

/**
 * Back button handler for {@link SystemSettingActivity}.
 */
class SystemSettingBackListener implements View.OnClickListener {
    final SystemSettingActivity activity;

    SystemSettingBackListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
