package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

/**
 * Submit network failures are only logged. The form stays open with what the user entered.
 */
class BindingCardSubmitErrorListener implements Response.ErrorListener
{
  final BindingCardActivity activity;

  BindingCardSubmitErrorListener(BindingCardActivity paramBindingCardActivity)
  {
    this.activity = paramBindingCardActivity;
  }

  @Override
  public void onErrorResponse(VolleyError paramVolleyError)
  {
    LogUtil.debug(BindingCardActivity.TAG, 
      "======POST===ErrorResponse=" + paramVolleyError.toString());
  }
}
