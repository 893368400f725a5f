/*
 * Dismiss listener for the sex popup of UpdateUserMessageActivity. It sets the window alpha back
 * to 1, so a window dimmed while the popup was open returns to full opacity.
 */
package com.evlarel.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Restores full window opacity whenever the popup closes, however it was closed.
 */
class UpdateUserMessageSexPopupDismissListener implements PopupWindow.OnDismissListener {
    final UpdateUserMessageActivity activity;

    UpdateUserMessageSexPopupDismissListener(UpdateUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // 1f means fully opaque.
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);

    }
}
