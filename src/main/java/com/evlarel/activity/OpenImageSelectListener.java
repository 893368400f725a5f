/*
 * Opens the image picker with the camera option shown and in single-image mode.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.view.View;

class OpenImageSelectListener implements View.OnClickListener {
    final UpdateUserMessageActivity activity;

    OpenImageSelectListener(UpdateUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("select_count_mode", ImageSelectActivity.MODE_SINGLE);
        // The picked image comes back through the activity's onActivityResult under request code
        // 6408.
        activity.startActivityForResult(intent, 6408);
    }
}
