/*
 * Only logs a failed withdrawal request. The screen stays open and shows no message, unlike a
 * server reply, which is toasted.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class WithdrawSubmitErrorListener implements Response.ErrorListener {

    final WithdrawActivity activity;

    WithdrawSubmitErrorListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // 测试输出请求错误信息
        LogUtil.debug(activity.logTag, "======POST===ErrorResponse=" + error.toString());
    }
}
