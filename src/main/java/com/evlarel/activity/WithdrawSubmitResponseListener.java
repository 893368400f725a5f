/*
 * Shows the server's reply to a withdrawal and closes the screen when the withdrawal succeeded.
 */
package com.evlarel.activity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;
import app.util.ToastUtil;

class WithdrawSubmitResponseListener implements Response.Listener<JSONObject> {

    final WithdrawActivity activity;

    WithdrawSubmitResponseListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // 测试输出请求成功信息
        LogUtil.debug(activity.logTag, "======POST===SuccessResponse=" + response.toString());
        try {
            // "msg" is toasted for every code, but only code 200 finishes the activity, so a
            // rejected request leaves the form in place. A missing "msg" skips both.
            ToastUtil.showShort(activity, response.getString("msg"));
            if (response.getInt("code") == 200) {
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
