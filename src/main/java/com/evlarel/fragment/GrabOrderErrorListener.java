package com.evlarel.fragment;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class GrabOrderErrorListener implements Response.ErrorListener {
  final GrabOrderFragment fragment;

  GrabOrderErrorListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // Also hides the footer. currentPage keeps any increment made by scrolling.
    LogUtil.debug(GrabOrderFragment.TAG, "======POST===ErrorResponse=" + error.toString());
    fragment.footerView.setVisibility(View.GONE);
  }
}
