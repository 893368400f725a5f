/*
 * Takes the order-detail JSON reply for the order screen. When code is 200, it parses the whole
 * reply with Gson, stores its data on the activity and calls fillData. Any other code leaves the
 * screen unchanged.
 */
package com.evlarel.activity;

import app.util.LogUtil;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.OrderDetailsPageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order detail response handler for {@link OrderActivity}.
 */
class OrderResponseListener implements Response.Listener<JSONObject> {
    final OrderActivity activity;

    OrderResponseListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtil.debug(OrderActivity.TAG, "======POST===SuccessResponse=" + response.toString());
        Gson gson = new Gson();
        try {
            if (response.getInt("code") == 200) {
                OrderDetailsPageInfo orderDetails = gson.fromJson(response.toString(),
                        OrderDetailsPageInfo.class);

                // Assigned before fillData, so the new details are stored on the activity by the
                // time the screen is filled.
                activity.orderDetails = orderDetails.data;
                activity.fillData();
            }
        } catch (JSONException e) {
            // A missing or non-numeric code ends up here; the exception is only printed.
            e.printStackTrace();
        }
    }
}
