/*
 * Handles the chat token reply at startup: on code 200 the token string is stored under the key
 * Token in the activity's preferences editor and then used to connect to IM.
 */
package com.evlarel.activity;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class FirstTokenSaveResponseListener implements Response.Listener<JSONObject> {
	final FirstActivity activity;

	FirstTokenSaveResponseListener(FirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		Log.i("Campus", "======POST===onGetTokenSuccessResponse=" + response.optInt("code"));
		try {
			if (response.getInt("code") == 200) {
				activity.editor.putString("Token", response.getString("token"));
				// commit writes synchronously before connectIM runs; a missing token field throws
				// JSONException before anything is stored and routes to navigateNext below.
				activity.editor.commit();
				activity.connectIM(response.getString("token"));
			} else {
				activity.navigateNext();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			activity.navigateNext();
		}
	}
}
