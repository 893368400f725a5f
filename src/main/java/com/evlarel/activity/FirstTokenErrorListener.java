/*
 * Volley error handler for FirstActivity's token request: it logs the error with the activity's
 * tag and calls navigateNext, so a failed request goes straight on to the following step.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class FirstTokenErrorListener implements Response.ErrorListener {

	final FirstActivity activity;

	FirstTokenErrorListener(FirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.debug(FirstActivity.mainTag, "======POST===ErrorResponse=" + error.toString());
		activity.navigateNext();
	}

}
