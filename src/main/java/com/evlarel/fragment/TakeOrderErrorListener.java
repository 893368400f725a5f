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
    // Hides the footer and steps pageIndex back, so the next scroll asks for the page that failed.
    fragment.footerView.setVisibility(View.GONE);
    if (fragment.pageIndex > 1) {
      fragment.pageIndex--;
    }
    LogUtil.debug(TakeOrderFragment.TAG, "======POST===ErrorResponse=" + error.toString());
  }
}
