/*
 * Logs a failed refresh-type TakeOrderFragment request's Volley error and leaves the footer and
 * pageIndex as they are.
 */
package com.evlarel.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class TakeOrderRefreshErrorListener implements Response.ErrorListener {
  final TakeOrderFragment fragment;

  TakeOrderRefreshErrorListener(TakeOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    LogUtil.debug(TakeOrderFragment.TAG, "======POST===ErrorResponse=" + error.toString());
  }
}
