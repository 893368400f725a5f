/*
 * Handles a failed order-detail request by logging the Volley error under the order screen's tag.
 * The screen is left unchanged and the user sees no message.
 */
package com.evlarel.activity;

import app.util.LogUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Order detail error handler for {@link OrderActivity}.
 */
class OrderErrorListener implements Response.ErrorListener {
    final OrderActivity activity;

    OrderErrorListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.debug(OrderActivity.TAG, "======POST===ErrorResponse=" + error.toString());
    }
}
