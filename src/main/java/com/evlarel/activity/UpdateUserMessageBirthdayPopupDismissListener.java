/*
 * Dismiss listener for the birthday popup of UpdateUserMessageActivity. It sets the window alpha
 * back to 1, so a window dimmed while the popup was open is shown fully opaque again.
 */
package com.evlarel.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Restores full window opacity whenever the popup closes, however it was closed.
 */
class UpdateUserMessageBirthdayPopupDismissListener implements PopupWindow.OnDismissListener {
    final UpdateUserMessageActivity activity;

    UpdateUserMessageBirthdayPopupDismissListener(UpdateUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The window's layout parameters are changed in place here and then set back below.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        // The changed attributes take effect only once they are set back on the window.
        activity.getWindow().setAttributes(lp);
    }
}
