/*
 * Logs a failed details request. detailsInfo is not touched, so if nothing loaded earlier, the
 * progress link keeps ignoring clicks.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class WithdrawDetailsErrorListener implements Response.ErrorListener {

    final WithdrawDetailsActivity activity;

    WithdrawDetailsErrorListener(WithdrawDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // 测试输出请求错误信息
        LogUtil.debug(activity.logTag, "======POST===ErrorResponse=" + error.toString());
    }
}
