/*
 * Volley error handler for the grab-order action request: it only logs the error under
 * GrabOrderDetailsActivity's tag, so the screen stays open and the user sees nothing.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class GrabOrderActionErrorListener implements Response.ErrorListener {
	final GrabOrderDetailsActivity activity;

	GrabOrderActionErrorListener(GrabOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.debug(GrabOrderDetailsActivity.TAG, "======POST===ErrorResponse=" + error.toString());

	}

}
