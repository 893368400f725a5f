/*
 * Starts the resend countdown once the verify-code request returns code 200. The button is
 * disabled and a new Timer runs VerifyCodeCountdownTask; CountdownHandler re-enables the button
 * and cancels the timer when the count reaches zero.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.evlarel.R;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;

class WithdrawVerifyCodeResponseListener implements Response.Listener<JSONObject> {

    final WithdrawActivity activity;

    WithdrawVerifyCodeResponseListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // 测试输出请求成功信息
        LogUtil.debug(activity.logTag, "======POST===SuccessResponse=" + response.toString());
        try {
            if (response.getInt("code") == 200) {
                //开始倒数
                //禁用获取验证码按钮
                activity.getVerifyButton.setEnabled(false);
                activity.getVerifyButton.setBackgroundResource(R.drawable.border_getverify_timmer);
                //启动计时器
                activity.countdownTimer = new Timer();
                // The first run is immediate and later runs come every 1000 ms. The task gets this
                // listener so it can reach the activity's handler and counter.
                activity.countdownTimer.schedule(new VerifyCodeCountdownTask(this), 0, 1000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
