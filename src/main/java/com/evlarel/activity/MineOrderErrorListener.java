package com.evlarel.activity;

import android.view.View;

import app.util.LogUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Order list error handler for {@link MineOrderActivity}.
 */
class MineOrderErrorListener implements Response.ErrorListener {
    final MineOrderActivity activity;

    MineOrderErrorListener(MineOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.footerView.setVisibility(View.GONE);
        // The scroll raised the page before loading; it goes back so the next scroll asks for the
        // page that failed.
        if (activity.pageNumber > 1) {
            activity.pageNumber = activity.pageNumber - 1;
        }
        LogUtil.debug(MineOrderActivity.TAG, "======POST===ErrorResponse=" + error.toString());
    }
}
