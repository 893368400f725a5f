/*
 * Handles a successful income-list response. It hides the loading footer, then acts on the JSON
 * code field: code 200 is parsed with Gson into IncomeRequestInfo, and its records fill the shared
 * incomeList before the adapter is notified. Codes other than 200 and 250 change nothing beyond
 * the footer.
 */
package com.evlarel.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.evlarel.model.IncomeRequestInfo;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import app.util.LogUtil;

class IncomeSuccessListener
  implements Response.Listener<JSONObject>
{
  final IncomeDetailsFragment incomeDetailsFragment;

  IncomeSuccessListener(IncomeDetailsFragment incomeDetailsFragment)
  {
    this.incomeDetailsFragment = incomeDetailsFragment;
  }

  @Override
  public void onResponse(JSONObject response)
  {
    this.incomeDetailsFragment.footerView.setVisibility(View.GONE);
    LogUtil.debug(IncomeDetailsFragment.TAG, "======POST===SuccessResponse=" + response.toString());
    Gson gson = new Gson();
    try
    {

      // Code 200 on page 1 replaces the list, and later pages append to it. Code 250 on a later
      // page undoes the scroll listener's increment; on page 1 it empties the list.
      if (response.getInt("code") == 200)
      {
        if (this.incomeDetailsFragment.pageIndex == 1)
          this.incomeDetailsFragment.incomeList.clear();
        // Gson parses the whole response again from its string form; the page's records are in
        // return_data under data.
        IncomeRequestInfo income = gson.fromJson(response.toString(), IncomeRequestInfo.class);
        this.incomeDetailsFragment.incomeList.addAll(income.data.return_data);
        this.incomeDetailsFragment.adapter.notifyDataSetChanged();
      }
      if (response.getInt("code") == 250)
      {
        if (this.incomeDetailsFragment.pageIndex > 1)
        {
          this.incomeDetailsFragment.pageIndex -= 1;
        }
        else
        {
          this.incomeDetailsFragment.incomeList.clear();
          this.incomeDetailsFragment.adapter.notifyDataSetChanged();
        }
      }
    }
    catch (JSONException e)
    {
      // A missing or non-integer code ends handling here. The footer is already hidden, so a later
      // scroll can request again.
      e.printStackTrace();
    }
  }
}
