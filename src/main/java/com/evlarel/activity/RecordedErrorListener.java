package com.evlarel.activity;

import android.view.View;

import app.util.LogUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Income error handler for {@link RecordedActivity}.
 */
class RecordedErrorListener implements Response.ErrorListener {
    final RecordedActivity activity;

    RecordedErrorListener(RecordedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.footerView.setVisibility(View.GONE);
        // The scroll raised the page before loading; it goes back so the next scroll asks for the
        // page that failed.
        if (activity.page > 1) {
            activity.page = activity.page - 1;
        }
        LogUtil.debug(RecordedActivity.TAG, "======POST===ErrorResponse=" + error.toString());
    }
}
