/*
 * Handles the startup login reply: a code of 200 maps the JSON into LoginPageInfo through Gson and
 * asks FirstActivity to fetch distribution info for the returned user_distribution_id.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.LoginPageInfo;

import app.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class FirstLoginResponseListener implements Response.Listener<JSONObject> {

	final FirstActivity activity;

	FirstLoginResponseListener(FirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtil.debug(FirstActivity.mainTag, "======POST===SuccessResponse=" + response.toString());
		Gson gson = new Gson();
		try {
			if (response.getInt("code") == 200) {
				LoginPageInfo info = gson.fromJson(response.toString(), LoginPageInfo.class);
				activity.requestDistributionInfo(info.data.user_distribution_id);
			} else {
				activity.navigateNext();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			activity.navigateNext();
		}
	}

}
