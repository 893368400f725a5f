/*
 * Opens the password reset screen when clicked. It builds an explicit intent from the settings
 * activity to RePasswordActivity and starts it with no extras.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.view.View;

/**
 * Password reset entry handler for {@link SystemSettingActivity}.
 */
class SystemSettingPasswordClickListener implements View.OnClickListener {
    final SystemSettingActivity activity;

    SystemSettingPasswordClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RePasswordActivity.class);
        activity.startActivity(intent);
    }
}
