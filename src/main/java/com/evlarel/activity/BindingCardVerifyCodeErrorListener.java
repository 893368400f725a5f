/*
 * Receives failures of the verification-code request and only passes the error text to
 * LogUtil.debug, so the button stays enabled and no countdown starts.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class BindingCardVerifyCodeErrorListener implements Response.ErrorListener
{
  final BindingCardActivity activity;

  BindingCardVerifyCodeErrorListener(BindingCardActivity activity)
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
