/*
 * Draws the verify-code button's countdown for BindingCardActivity from messages whose what field
 * is the seconds left: positive values update the label, and zero or below restores the button and
 * stops the timer.
 */
package com.evlarel.activity;

import android.os.Handler;
import android.os.Message;

import com.evlarel.R;

class BindingCardCountdownHandler extends Handler
{
  final BindingCardActivity activity;

  BindingCardCountdownHandler(BindingCardActivity activity)
  {
    this.activity = activity;
  }

  public void handleMessage(Message message) {
    // message.what is the count the task sent, from 60 down.
    if (message.what > 0) {
      this.activity.getVerifyButton.setText(message.what + "s后重新获取");
      this.activity.getVerifyButton.setTextSize(12.0F);
    } else {
      this.activity.getVerifyButton.setBackgroundResource(R.drawable.border_login_btn);
      this.activity.getVerifyButton.setEnabled(true);
      this.activity.getVerifyButton.setTextSize(14.0F);
      this.activity.getVerifyButton.setText("获取验证码");
      // Resets the shared counter so that the next countdown starts again from 60.
      this.activity.countdown = 60;
      if (this.activity.timer != null)
        this.activity.timer.cancel();
    }
  }
}
