package com.evlarel.activity;

import java.util.TimerTask;

/**
 * Countdown timer task for {@link RePasswordActivity}.
 * Sends decrementing ticks to the activity's countdown handler.
 */
class RePasswordCountdownTask extends TimerTask {
    final RePasswordVerifyResponseListener owner;

    RePasswordCountdownTask(RePasswordVerifyResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Post-decrement sends the value before lowering it. From 60, the ticks carry 60, 59 and
        // so on down to 0.
        owner.activity.countdownHandler.sendEmptyMessage(owner.activity.countdownSeconds--);
    }
}
