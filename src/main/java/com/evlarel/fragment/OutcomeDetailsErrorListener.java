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
    // Hides the footer. pageIndex keeps its increment, since only a 250 response steps it back.
    fragment.footerView.setVisibility(View.GONE);
    LogUtil.debug(OutcomeDetailsFragment.TAG, "======POST===ErrorResponse=" + error.toString());
  }
}
