/*
 * Reacts to the verify-code reply on the password reset screen. When code is 200, it disables the
 * button, switches it to the countdown background and starts a Timer. The Timer's task feeds
 * RePasswordCountdownHandler once a second until the handler restores the button.
 */
package com.evlarel.activity;

import app.util.LogUtil;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.R;
import com.evlarel.model.VerifyRequestInfo;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Verify-code response handler for {@link RePasswordActivity}.
 * Disables the button and starts the countdown on success.
 */
class RePasswordVerifyResponseListener implements Response.Listener<JSONObject> {
    final RePasswordActivity activity;

    RePasswordVerifyResponseListener(RePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtil.debug(RePasswordActivity.TAG, "======POST===SuccessResponse=" + response.toString());
        Gson gson = new Gson();
        try {
            if (response.getInt("code") == 200) {
                VerifyRequestInfo verifyRequestInfo =
                        gson.fromJson(response.toString(), VerifyRequestInfo.class);
                activity.getVerifyButton.setEnabled(false);
                activity.getVerifyButton.setBackgroundResource(R.drawable.border_getverify_timmer);
                // The Timer is stored on the activity so that the handler can cancel it when the
                // count reaches zero.
                activity.countdownTimer = new Timer();
                // The task gets this listener and reaches the activity through it.
                RePasswordCountdownTask countdownTask = new RePasswordCountdownTask(this);
                // Zero delay and a 1000 ms period: the first tick fires at once with the current
                // seconds, then one follows each second.
                activity.countdownTimer.schedule(countdownTask, 0, 1000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
