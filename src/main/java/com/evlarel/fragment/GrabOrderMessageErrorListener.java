/*
 * Logs a failed message request's Volley error under GrabOrderFragment.TAG. Unlike the paging
 * error listener, it changes no fragment state.
 */
package com.evlarel.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class GrabOrderMessageErrorListener implements Response.ErrorListener {
  final GrabOrderFragment fragment;

  GrabOrderMessageErrorListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    LogUtil.debug(GrabOrderFragment.TAG, "======POST===ErrorResponse=" + error.toString());
  }
}
