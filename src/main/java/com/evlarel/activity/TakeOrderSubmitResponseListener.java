/*
 * Shows the server's msg as a short toast for the accept-order reply, and closes the order details
 * screen only when code is 200.
 */
package com.evlarel.activity;

import app.util.LogUtil;
import app.util.ToastUtil;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Accept order response handler for {@link TakeOrderDetailsActivity}.
 */
class TakeOrderSubmitResponseListener implements Response.Listener<JSONObject> {
    final TakeOrderDetailsActivity activity;

    TakeOrderSubmitResponseListener(TakeOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtil.debug(TakeOrderDetailsActivity.TAG, "======POST===SuccessResponse=" + response.toString());
        try {
            // msg is read before code. If it is missing, JSONException skips the close and the
            // screen stays open.
            ToastUtil.showShort(activity, response.getString("msg"));
            if (response.getInt("code") == 200) {
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
