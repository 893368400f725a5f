/*
 * Logs a failed TakeOrderFragment message request's Volley error under its TAG and changes no
 * fragment state.
 */
package com.evlarel.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class TakeOrderMessageErrorListener implements Response.ErrorListener {
  final TakeOrderFragment fragment;

  TakeOrderMessageErrorListener(TakeOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    LogUtil.debug(TakeOrderFragment.TAG, "======POST===ErrorResponse=" + error.toString());
  }
}
