/*
 * Logs a failed verification-code request. No timer is started here, unlike in
 * WithdrawVerifyCodeResponseListener on code 200.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class WithdrawCodeErrorListener implements Response.ErrorListener {

    final WithdrawActivity activity;

    WithdrawCodeErrorListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // 测试输出请求错误信息
        LogUtil.debug(activity.logTag, "======POST===ErrorResponse=" + error.toString());
    }
}
