/*
 * Volley error handler for the order-details request: it only logs under
 * GrabOrderDetailsActivity's tag and leaves orderDetails unchanged, so the call button stays inert
 * if no details were loaded.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class GrabOrderDetailsErrorListener implements Response.ErrorListener {
	final GrabOrderDetailsActivity activity;

	GrabOrderDetailsErrorListener(GrabOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.debug(GrabOrderDetailsActivity.TAG, "======POST===ErrorResponse=" + error.toString());

	}

}
