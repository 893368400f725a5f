package com.evlarel.fragment;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

class IncomeErrorListener
  implements Response.ErrorListener
{
  final IncomeDetailsFragment incomeDetailsFragment;

  IncomeErrorListener(IncomeDetailsFragment incomeDetailsFragment)
  {
    this.incomeDetailsFragment = incomeDetailsFragment;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    // Hides the footer and logs. The list and pageIndex keep their current state.
    this.incomeDetailsFragment.footerView.setVisibility(View.GONE);
    LogUtil.debug(IncomeDetailsFragment.TAG, "======POST===ErrorResponse=" + error.toString());
  }
}
