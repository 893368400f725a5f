/*
 * Shows the server's msg text as a short toast for any reply to the password reset submit,
 * whatever its code.
 */
package com.evlarel.activity;

import app.util.LogUtil;
import app.util.ToastUtil;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response handler for {@link RePasswordActivity} that shows the server message.
 */
class RePasswordMessageResponseListener implements Response.Listener<JSONObject> {
    final RePasswordActivity activity;

    RePasswordMessageResponseListener(RePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtil.debug(RePasswordActivity.TAG, "======POST===SuccessResponse=" + response.toString());
        try {
            // The toast comes before the code check, so it also shows for failures. A missing msg
            // throws JSONException before code is read, and the exception is only printed.
            ToastUtil.showShort(activity, response.getString("msg"));

            if (response.getInt("code") == 200) {

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
