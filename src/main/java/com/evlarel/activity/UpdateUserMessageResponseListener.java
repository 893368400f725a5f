/*
 * Reports a profile-update reply to the user and, on success, moves on to updateSignature.
 */
package com.evlarel.activity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;
import app.util.ToastUtil;

class UpdateUserMessageResponseListener implements Response.Listener<JSONObject> {

    final UpdateUserMessageActivity activity;

    UpdateUserMessageResponseListener(UpdateUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject json) {
        LogUtil.debug(activity.logTag, " on response json" + json.toString());
        try {
            // The server's "msg" is toasted for every code, failures included. If "msg" is
            // missing, the JSONException also skips the code check.
            ToastUtil.showShort(activity, json.getString("msg"));
            if (json.getInt("code") == 200) {
                activity.updateSignature();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
