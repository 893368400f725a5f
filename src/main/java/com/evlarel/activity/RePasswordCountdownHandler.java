/*
 * Drives the verify-button countdown. The message's what field carries the seconds left: a
 * positive value shows that number in the button label, and zero restores the button.
 */
package com.evlarel.activity;

import android.os.Handler;
import android.os.Message;

import com.evlarel.R;

/**
 * Countdown tick handler for {@link RePasswordActivity}.
 * Updates the button text each second; resets to "获取验证码" when finished.
 */
class RePasswordCountdownHandler extends Handler {
    final RePasswordActivity activity;

    RePasswordCountdownHandler(RePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The timer task sends countdownSeconds and then decrements it, so the ticks run 60, 59
        // and so on down to 1, then 0.
        if (msg.what > 0) {
            activity.getVerifyButton.setText(msg.what + "s后重新获取");
            activity.getVerifyButton.setTextSize(12);
        } else {
            activity.getVerifyButton.setBackgroundResource(R.drawable.border_login_btn);
            activity.getVerifyButton.setEnabled(true);
            activity.getVerifyButton.setTextSize(14);
            activity.getVerifyButton.setText("获取验证码");
            // Reset to 60 so the next countdown starts from a full minute.
            activity.countdownSeconds = 60;
            // Cancelling stops the ticks at 0. Without it, the ticks would keep arriving with
            // negative values and hit the reset branch again.
            if (activity.countdownTimer != null) {
                activity.countdownTimer.cancel();
            }
        }
    }
}
