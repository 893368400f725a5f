/*
 * Sends the profile form when its submit view is clicked by handing the click to submitUserInfo.
 */
package com.evlarel.activity;

import android.view.View;

class UpdateUserMessageSubmitListener implements View.OnClickListener {
    final UpdateUserMessageActivity activity;

    UpdateUserMessageSubmitListener(UpdateUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitUserInfo();
    }
}
