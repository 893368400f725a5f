/*
 * Runs on the Timer's thread once a second, posting the activity's current countdown value to its
 * handler and then decrementing it.
 */
package com.evlarel.activity;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask
{
  final BindingCardVerifyCodeSuccessListener parent;

  CountdownTimerTask(BindingCardVerifyCodeSuccessListener listener)
  {
    this.parent = listener;
  }

  public void run()
  {
    this.parent.activity.handler.sendEmptyMessage(this.parent.activity.countdown--);
  }
}
