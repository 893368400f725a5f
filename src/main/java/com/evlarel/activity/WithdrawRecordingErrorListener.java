package com.evlarel.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

/**
 * Hides the loading footer and steps a later page back, so the next scroll asks for it again.
 */
class WithdrawRecordingErrorListener implements Response.ErrorListener {

    final WithdrawRecordingActivity activity;

    WithdrawRecordingErrorListener(WithdrawRecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Without this, the footer would stay visible after a failed load.
        activity.footerView.setVisibility(View.GONE);
        if (activity.pageNumber > 1) {
            activity.pageNumber--;
        }
        // 测试输出请求错误信息
        LogUtil.debug(activity.TAG, "======POST===ErrorResponse=" + error.toString());
    }

}
