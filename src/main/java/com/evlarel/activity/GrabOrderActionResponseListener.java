/*
 * Handles the grab-order action reply: the server's msg is always shown as a toast first, and the
 * details screen closes only when code is 200.
 */
package com.evlarel.activity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;
import app.util.ToastUtil;

class GrabOrderActionResponseListener implements Response.Listener<JSONObject> {
	final GrabOrderDetailsActivity activity;

	GrabOrderActionResponseListener(GrabOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtil.debug(GrabOrderDetailsActivity.TAG, "======POST===SuccessResponse=" + response.toString());

		try {
			// A missing msg throws before the code check, so the screen then stays open with no
			// toast.
			ToastUtil.showShort(activity, response.getString("msg"));
			if (response.getInt("code") == 200) {
				activity.finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
