/*
 * Handles the order-details reply: with code 200 the Gson-mapped data is stored on the activity
 * before bindOrderDetails runs, so binding sees the new details and the call-phone handler becomes
 * active.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.OrderDetailsPageInfo;

import app.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class GrabOrderDetailsResponseListener implements Response.Listener<JSONObject> {
	final GrabOrderDetailsActivity activity;

	GrabOrderDetailsResponseListener(GrabOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtil.debug(GrabOrderDetailsActivity.TAG, "======POST===SuccessResponse=" + response.toString());
		Gson gson = new Gson();
		try {
			// Other codes and JSON errors change nothing and keep any earlier details.
			if (response.getInt("code") == 200) {
				OrderDetailsPageInfo info = gson.fromJson(response.toString(), OrderDetailsPageInfo.class);
				activity.orderDetails = info.data;
				activity.bindOrderDetails();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
