/*
 * Volley error listener for the login token request; any failure shows a short login-failed toast
 * on the LoginActivity.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.ToastUtil;

class LoginTokenErrorListener implements Response.ErrorListener {

	final LoginActivity activity;

	LoginTokenErrorListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		ToastUtil.showShort(activity, "登录失败");
	}

}
