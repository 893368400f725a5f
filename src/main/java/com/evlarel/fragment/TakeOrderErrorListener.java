package com.evlarel.fragment;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class TakeOrderErrorListener implements Response.ErrorListener {
  final TakeOrderFragment fragment;

  TakeOrderErrorListener(TakeOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // Hides the footer. pageIndex keeps its increment; only a 250 response steps it back.
    fragment.footerView.setVisibility(View.GONE);
    LogUtil.debug(TakeOrderFragment.TAG, "======POST===ErrorResponse=" + error.toString());
  }
}
