/*
 * Logs a failed SendFragment request's Volley error under SendFragment.TAG, leaving the footer and
 * pageIndex as they are.
 */
package com.evlarel.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class SendErrorLogListener implements Response.ErrorListener {
  final SendFragment fragment;

  SendErrorLogListener(SendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    LogUtil.debug(SendFragment.TAG, "======POST===ErrorResponse=" + error.toString());
  }
}
