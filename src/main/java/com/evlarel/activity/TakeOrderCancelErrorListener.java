/*
 * Volley error listener for the cancel request of TakeOrderDetailsActivity. The failure is only
 * logged through LogUtil.debug under that activity's TAG, and nothing is shown to the user.
 */
package com.evlarel.activity;

import app.util.LogUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Order error handler for {@link TakeOrderDetailsActivity}.
 */
class TakeOrderCancelErrorListener implements Response.ErrorListener {
    final TakeOrderDetailsActivity activity;

    TakeOrderCancelErrorListener(TakeOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.debug(TakeOrderDetailsActivity.TAG, "======POST===ErrorResponse=" + error.toString());
    }
}
