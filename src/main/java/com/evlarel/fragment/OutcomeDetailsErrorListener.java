package com.evlarel.fragment;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class OutcomeDetailsErrorListener implements Response.ErrorListener {
  final OutcomeDetailsFragment fragment;

  OutcomeDetailsErrorListener(OutcomeDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // Hides the footer and steps a later page back, so the next scroll asks for the failed page again.
    fragment.footerView.setVisibility(View.GONE);
    if (fragment.pageIndex > 1) {
      fragment.pageIndex--;
    }
    LogUtil.debug(OutcomeDetailsFragment.TAG, "======POST===ErrorResponse=" + error.toString());
  }
}
