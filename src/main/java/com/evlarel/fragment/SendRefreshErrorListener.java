/*
 * Logs a failed refresh-type SendFragment request's Volley error and changes no paging state.
 */
package com.evlarel.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class SendRefreshErrorListener implements Response.ErrorListener {
  final SendFragment fragment;

  SendRefreshErrorListener(SendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    LogUtil.debug(SendFragment.TAG, "======POST===ErrorResponse=" + error.toString());
  }
}
