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
        LogUtil.debug(MineOrderActivity.TAG, "======POST===ErrorResponse=" + error.toString());
    }
}
