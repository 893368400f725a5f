/*
 * Forwards clicks on the submit button to validateForm on the password reset activity; it holds no
 * state of its own.
 */
package com.evlarel.activity;

import android.view.View;

class RePasswordSubmitListener implements View.OnClickListener {
    final RePasswordActivity activity;
    RePasswordSubmitListener(RePasswordActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.validateForm(); }
}
