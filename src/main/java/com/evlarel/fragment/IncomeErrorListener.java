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
    // Hides the footer and steps a later page back, so the next scroll asks for the failed page again.
    this.incomeDetailsFragment.footerView.setVisibility(View.GONE);
    if (this.incomeDetailsFragment.pageIndex > 1)
    {
      this.incomeDetailsFragment.pageIndex -= 1;
    }
    LogUtil.debug(IncomeDetailsFragment.TAG, "======POST===ErrorResponse=" + error.toString());
  }
}
