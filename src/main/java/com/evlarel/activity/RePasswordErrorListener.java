/*
 * Handles a failed verify-code request on the password reset screen. It logs the Volley error and
 * shows a short failure toast; no countdown starts.
 */
package com.evlarel.activity;

import app.util.LogUtil;
import app.util.ToastUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Verify-code error handler for {@link RePasswordActivity}.
 */
class RePasswordErrorListener implements Response.ErrorListener {
    final RePasswordActivity activity;

    RePasswordErrorListener(RePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.debug(RePasswordActivity.TAG, "======POST===ErrorResponse=" + error.toString());
        ToastUtil.showShort(activity, "获取验证码失败，请重试");
    }
}
