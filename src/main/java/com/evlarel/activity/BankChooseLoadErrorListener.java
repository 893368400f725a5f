/*
 * Receives failures of the bank list request for BankChooseActivity and only passes the error text
 * to LogUtil.debug under the activity's TAG, so the list stays as it was.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class BankChooseLoadErrorListener implements Response.ErrorListener
{
  final BankChooseActivity activity;

  BankChooseLoadErrorListener(BankChooseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    LogUtil.debug(BankChooseActivity.TAG, 
      "======POST===ErrorResponse=" + error.toString());
  }
}
