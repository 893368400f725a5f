/*
 * Updates the verify-code button from countdown messages whose what field holds the seconds left;
 * VerifyCodeCountdownTask sends one each second.
 */
package com.evlarel.activity;

import android.os.Handler;
import android.os.Message;

import com.evlarel.R;

class CountdownHandler extends Handler {

    final WithdrawActivity activity;

    CountdownHandler(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // For example, what=42 shows "42s后重新获取" in the smaller text size.
        if (msg.what > 0) {
            //若秒数还未倒数至0
            //显示倒数秒数
            activity.getVerifyButton.setText(msg.what + "s后重新获取");
            activity.getVerifyButton.setTextSize(12.0f);
        } else {
            //若秒数已倒数至0
            //停止计时器
            //还原获取验证码按钮
            activity.getVerifyButton.setBackgroundResource(R.drawable.border_login_btn);
            activity.getVerifyButton.setEnabled(true);
            activity.getVerifyButton.setTextSize(14.0f);
            activity.getVerifyButton.setText("获取验证码");
            // At zero the counter goes back to 60 for the next request, and the timer is cancelled
            // so it schedules no more runs.
            activity.countdownSeconds = 60;
            // 取消定时器计时
            if (activity.countdownTimer != null) {
                activity.countdownTimer.cancel();
            }
        }
    }
}
