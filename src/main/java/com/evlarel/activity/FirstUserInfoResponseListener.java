/*
 * Handles the user-info reply at startup. On code 200 the Gson-mapped data is stored on the
 * application object together with the account passed in at construction, and only after that is
 * requestRongToken called; other codes and JSON errors fall back to navigateNext.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.UserPageInfo;

import app.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class FirstUserInfoResponseListener implements Response.Listener<JSONObject> {

	final FirstActivity activity;
	/**
	 * Account value handed to app.setToken once the reply succeeds.
	 */
	private final String account;

	FirstUserInfoResponseListener(FirstActivity activity, String account) {
		this.activity = activity;
		this.account = account;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtil.debug(FirstActivity.mainTag, "======POST===SuccessResponse=" + response.toString());
		Gson gson = new Gson();
		try {
			if (response.getInt("code") == 200) {
				UserPageInfo info = gson.fromJson(response.toString(), UserPageInfo.class);
				activity.app.setUserInfo(info.data);
				activity.app.setToken(account);
				activity.requestRongToken();
			} else {
				activity.navigateNext();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			activity.navigateNext();
		}
	}

}
