/*
 * Forwards clicks on the verify-code button to requestVerifyCode on the password reset activity;
 * it holds no state of its own.
 */
package com.evlarel.activity;

import android.view.View;

class RePasswordGetCodeListener implements View.OnClickListener {
    final RePasswordActivity activity;
    RePasswordGetCodeListener(RePasswordActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.requestVerifyCode(); }
}
