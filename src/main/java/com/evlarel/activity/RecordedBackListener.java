/*
 * Closes the income records screen when its back control is clicked, by finishing the stored
 * activity.
 */
package com.evlarel.activity;

import android.view.View;

/**
 * Back button handler for {@link RecordedActivity}.
 */
class RecordedBackListener implements View.OnClickListener {
    final RecordedActivity activity;

    RecordedBackListener(RecordedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
