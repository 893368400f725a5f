/*
 * Volley error handler for the login request: it logs the error under LoginActivity's tag and
 * shows a short fixed failure toast, and nothing here leaves the login screen.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;
import app.util.ToastUtil;

class LoginErrorListener implements Response.ErrorListener {

	final LoginActivity activity;

	LoginErrorListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.debug(LoginActivity.TAG, "======POST===ErrorResponse=" + error.toString());
		ToastUtil.showShort(activity, "登录失败");
	}

}
