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
    // Also hides the footer and undoes the scroll increment, so the next scroll asks for the page
    // that failed.
    LogUtil.debug(GrabOrderFragment.TAG, "======POST===ErrorResponse=" + error.toString());
    fragment.footerView.setVisibility(View.GONE);
    if (fragment.currentPage > 1) {
      fragment.currentPage--;
    }
  }
}
