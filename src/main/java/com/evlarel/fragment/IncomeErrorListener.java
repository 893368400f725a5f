package com.evlarel.fragment;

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
    // Failures are only logged. The list, footer and pageIndex keep their current state.
    LogUtil.debug(IncomeDetailsFragment.TAG, "======POST===ErrorResponse=" + error.toString());
  }
}
