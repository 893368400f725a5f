/*
 * Feeds the countdown in CountdownHandler from the timer's thread.
 */
package com.evlarel.activity;

import java.util.TimerTask;

class VerifyCodeCountdownTask extends TimerTask {

    final WithdrawVerifyCodeResponseListener listener;

    VerifyCodeCountdownTask(WithdrawVerifyCodeResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Post-decrement sends the current count and then lowers it, so a start of 60 sends 60, 59
        // and so on down to 0.
        listener.activity.handler.sendEmptyMessage(listener.activity.countdownSeconds--);//每秒发送一次消息到主界面
    }
}
