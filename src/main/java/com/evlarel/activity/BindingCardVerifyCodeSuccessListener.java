/*
 * Starts the resend countdown once the verification-code request returns code 200: it disables and
 * restyles the button, then schedules CountdownTimerTask on a new Timer, which feeds the
 * activity's handler once a second.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.evlarel.R;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;

class BindingCardVerifyCodeSuccessListener implements Response.Listener<JSONObject>
{
  final BindingCardActivity activity;

  BindingCardVerifyCodeSuccessListener(BindingCardActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response)
  {
    LogUtil.debug(BindingCardActivity.TAG, "======POST===SuccessResponse=" + 
      response.toString());
    try {
      int code = response.getInt("code");
      if (code == 200) {
        this.activity.getVerifyButton.setEnabled(false);
        this.activity.getVerifyButton.setBackgroundResource(R.drawable.border_getverify_timmer);
        this.activity.timer = new Timer();
        // Delay 0 and period 1000 ms: the first tick fires at once with the current count, for
        // example 60, and the next sends 59 a second later.
        this.activity.timer.schedule(new CountdownTimerTask(this), 0L, 1000L);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
