/*
 * Volley error handler for the user-info request made after login: it logs the error with
 * LoginActivity's tag and shows a short fixed failure toast.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;
import app.util.ToastUtil;

class LoginUserInfoErrorListener implements Response.ErrorListener {
	final LoginActivity activity;

	LoginUserInfoErrorListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.debug(LoginActivity.TAG, "======POST===ErrorResponse=" + error.toString());
		ToastUtil.showShort(activity, "登录失败");
	}

}
