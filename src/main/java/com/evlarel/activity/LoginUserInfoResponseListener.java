/*
 * Handles the user-info reply after login. With code 200 the user data and the account given at
 * construction are put on the application object, and requestRongToken is called only afterwards;
 * other codes show a fixed failure toast.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.UserPageInfo;

import app.util.LogUtil;
import app.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class LoginUserInfoResponseListener implements Response.Listener<JSONObject> {
	final LoginActivity activity;
	private final String account;

	LoginUserInfoResponseListener(LoginActivity activity, String account) {
		this.activity = activity;
		this.account = account;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtil.debug(LoginActivity.TAG, "======POST===SuccessResponse=" + response.toString());
		Gson gson = new Gson();
		try {
			if (response.getInt("code") == 200) {
				UserPageInfo info = gson.fromJson(response.toString(), UserPageInfo.class);
				activity.app.setUserInfo(info.data);
				activity.app.setToken(account);
				activity.requestRongToken();
			} else {
				ToastUtil.showShort(activity, "登录失败");
			}
		} catch (JSONException e) {
			// A JSON error here is only printed, and no toast is shown.
			e.printStackTrace();
		}
	}
}
