/*
 * Handles the token reply during startup: with code 200 the body is mapped to TokenPageInfo
 * through Gson, and its requestSignatureKey is handed to FirstActivity.computeSignature.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.TokenPageInfo;

import app.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class FirstTokenResponseListener implements Response.Listener<JSONObject> {

	final FirstActivity activity;

	FirstTokenResponseListener(FirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {

		Gson gson = new Gson();
		LogUtil.debug(FirstActivity.mainTag, "======POST===SuccessResponse=" + response.toString());
		try {
			if (response.getInt("code") == 200) {
				TokenPageInfo info = gson.fromJson(response.toString(), TokenPageInfo.class);
				activity.computeSignature(info.data.requestSignatureKey);
			} else {
				activity.navigateNext();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			activity.navigateNext();
		}
	}

}
