/*
 * Handles a failed accept-order request on the order details screen by logging the Volley error.
 * The screen stays open and shows no message.
 */
package com.evlarel.activity;

import app.util.LogUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Accept order error handler for {@link TakeOrderDetailsActivity}.
 */
class TakeOrderSubmitErrorListener implements Response.ErrorListener {
    final TakeOrderDetailsActivity activity;

    TakeOrderSubmitErrorListener(TakeOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.debug(TakeOrderDetailsActivity.TAG, "======POST===ErrorResponse=" + error.toString());
    }
}
