/*
 * Receives failures of the card-binding submit request and only passes the error text to
 * LogUtil.debug, so the activity stays open and nothing is shown to the user.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class BindingCardSubmitErrorListener implements Response.ErrorListener
{
  final BindingCardActivity activity;

  BindingCardSubmitErrorListener(BindingCardActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    LogUtil.debug(BindingCardActivity.TAG, 
      "======POST===ErrorResponse=" + error.toString());
  }
}
