/*
 * Volley error handler that ignores the failure details and lets FirstActivity continue by calling
 * navigateNext.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FirstErrorListener implements Response.ErrorListener {
	final FirstActivity activity;

	FirstErrorListener(FirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.navigateNext();
	}
}
