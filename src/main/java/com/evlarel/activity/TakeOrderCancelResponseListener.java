/*
 * Shows the server's msg as a short toast for the cancel-order reply. It closes the order details
 * screen only when code is 200, so a refused cancel leaves the user on the screen.
 */
package com.evlarel.activity;

import app.util.LogUtil;
import app.util.ToastUtil;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cancel order response handler for {@link TakeOrderDetailsActivity}.
 */
class TakeOrderCancelResponseListener implements Response.Listener<JSONObject> {
    final TakeOrderDetailsActivity activity;

    TakeOrderCancelResponseListener(TakeOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtil.debug(TakeOrderDetailsActivity.TAG, "======POST===SuccessResponse=" + response.toString());
        try {
            // msg is read first. If it is missing, JSONException skips the code check and the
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
