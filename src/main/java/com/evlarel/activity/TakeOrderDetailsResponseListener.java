/*
 * Takes the order-detail reply for the order details screen. When code is 200, it parses it with
 * Gson, stores the data on the activity and calls fillData; other codes change nothing.
 */
package com.evlarel.activity;

import app.util.LogUtil;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.OrderDetailsPageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order detail response handler for {@link TakeOrderDetailsActivity}.
 */
class TakeOrderDetailsResponseListener implements Response.Listener<JSONObject> {
    final TakeOrderDetailsActivity activity;

    TakeOrderDetailsResponseListener(TakeOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtil.debug(TakeOrderDetailsActivity.TAG, "======POST===SuccessResponse=" + response.toString());
        Gson gson = new Gson();
        try {
            if (response.getInt("code") == 200) {
                OrderDetailsPageInfo orderDetails = gson.fromJson(response.toString(),
                        OrderDetailsPageInfo.class);

                // Setting orderDetails also lets the call-phone button dial the shop, since that
                // listener does nothing while the field is null.
                activity.orderDetails = orderDetails.data;
                activity.fillData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
