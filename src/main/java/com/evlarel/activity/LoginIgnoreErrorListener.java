package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.ToastUtil;

class LoginIgnoreErrorListener implements Response.ErrorListener {

	final LoginActivity activity;

	LoginIgnoreErrorListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		ToastUtil.showShort(activity, "登录失败");
	}

}
