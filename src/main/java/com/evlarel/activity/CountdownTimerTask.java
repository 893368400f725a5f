package com.evlarel.activity;

import android.os.Handler;

import java.util.TimerTask;

/**
 * Runs on the Timer's background thread, so it only posts the count to the activity's handler.
 */
class CountdownTimerTask extends TimerTask
{
  final BindingCardVerifyCodeSuccessListener parent;

  CountdownTimerTask(BindingCardVerifyCodeSuccessListener paramBindingCardVerifyCodeSuccessListener)
  {
    this.parent = paramBindingCardVerifyCodeSuccessListener;
  }

  public void run()
  {
    Handler localHandler = this.parent.activity.handler;
    // The post-decrement sends the old value. Countdown 1 sends 1 and leaves 0, and the next tick
    // sends 0.
    int i = this.parent.activity.countdown--;
    localHandler.sendEmptyMessage(i);
  }
}
