/*
 * Handles the chat token reply after login: with code 200 the token is stored under Token,
 * committed synchronously and then passed to connectRongIM; any other code or a JSON error does
 * nothing further.
 */
package com.evlarel.activity;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class LoginTokenResponseListener implements Response.Listener<JSONObject> {

	final LoginActivity activity;

	LoginTokenResponseListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		Log.i("Campus", "======POST===onGetTokenSuccessResponse=" + response.optInt("code"));
		try {
			if (response.getInt("code") == 200) {
				activity.editor.putString("Token", response.getString("token"));
				activity.editor.commit();
				activity.connectRongIM(response.getString("token"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
