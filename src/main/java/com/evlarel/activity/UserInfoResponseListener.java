/*
 * Stores the refreshed user record from a successful reply in the app object and then closes the
 * profile screen.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.UserPageInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;

class UserInfoResponseListener implements Response.Listener<JSONObject> {
    final UpdateUserMessageActivity activity;

    UserInfoResponseListener(UpdateUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        LogUtil.debug(activity.logTag, "======POST===SuccessResponse=" + jsonObject.toString());
        Gson gson = new Gson();
        try {
            // Only code 200 closes the screen. Any other code, or a reply without "code", leaves
            // the screen open and the stored user info unchanged.
            if (jsonObject.getInt("code") == 200) {
                UserPageInfo pageInfo = gson.fromJson(jsonObject.toString(), UserPageInfo.class);
                // The record is saved before finish(), so the app already holds it when the screen
                // closes.
                activity.app.setUserInfo(pageInfo.data);
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
