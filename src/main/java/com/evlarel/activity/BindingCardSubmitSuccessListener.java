/*
 * Handles the card-binding submit response: it toasts the server's msg whatever the code is, and
 * closes BindingCardActivity only when the code is 200.
 */
package com.evlarel.activity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;
import app.util.ToastUtil;

class BindingCardSubmitSuccessListener implements Response.Listener<JSONObject>
{
  final BindingCardActivity activity;

  BindingCardSubmitSuccessListener(BindingCardActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response)
  {
    LogUtil.debug(BindingCardActivity.TAG, "======POST===SuccessResponse=" + 
      response.toString());
    try {
      // If msg is missing, getString throws before the code is checked, so neither the toast nor
      // finish happens.
      ToastUtil.showShort(this.activity, response.getString("msg"));
      if (response.getInt("code") == 200)
        this.activity.finish();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
