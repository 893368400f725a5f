/*
 * Finishes the password reset screen when its back control is clicked.
 */
package com.evlarel.activity;

import android.view.View;

class RePasswordBackListener implements View.OnClickListener {
    final RePasswordActivity activity;
    RePasswordBackListener(RePasswordActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.finish(); }
}
