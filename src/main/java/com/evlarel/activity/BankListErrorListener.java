/*
 * Handles a failed bank-list request by logging it and nothing else; bankList and the shown cards
 * stay as they were.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class BankListErrorListener implements Response.ErrorListener {

    final BankActivity activity;

    BankListErrorListener(BankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // 测试输出请求错误信息
        LogUtil.debug(activity.TAG, "======POST===ErrorResponse=" + error.toString());
    }
}
