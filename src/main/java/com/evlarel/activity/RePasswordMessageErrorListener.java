/*
 * Handles a failed submit request on the password reset screen. It logs the Volley error and shows
 * a short toast saying the submission failed; nothing else is reset.
 */
package com.evlarel.activity;

import app.util.LogUtil;
import app.util.ToastUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error handler for {@link RePasswordActivity} requests.
 */
class RePasswordMessageErrorListener implements Response.ErrorListener {
    final RePasswordActivity activity;

    RePasswordMessageErrorListener(RePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.debug(RePasswordActivity.TAG, "======POST===ErrorResponse=" + error.toString());
        ToastUtil.showShort(activity, "提交失败，请重试");
    }
}
