/*
 * Merges one page of outcome records from a paging reply into outcomeList. Code 200 replaces the
 * list on page 1 and appends on later pages. Code 250 steps pageIndex back on a later page and
 * empties the list on page 1.
 */
package com.evlarel.fragment;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.OutcomeRequestInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;

class OutcomeDetailsSuccessListener implements Response.Listener<JSONObject> {
  final OutcomeDetailsFragment fragment;

  OutcomeDetailsSuccessListener(OutcomeDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(JSONObject response) {
    // Hiding the footer before reading the code lets the scroll listener page again after any
    // reply.
    fragment.footerView.setVisibility(View.GONE);
    LogUtil.debug(OutcomeDetailsFragment.TAG, "======POST===SuccessResponse=" + response.toString());
    Gson gson = new Gson();

    try {
      // Codes other than 200 and 250 leave outcomeList and pageIndex unchanged.
      if (response.getInt("code") == 200) {
        if (fragment.pageIndex == 1) {
          fragment.outcomeList.clear();
        }
        // The whole reply is parsed again into OutcomeRequestInfo, and data.return_data holds the
        // page's records.
        OutcomeRequestInfo outcome =
                gson.fromJson(response.toString(), OutcomeRequestInfo.class);
        fragment.outcomeList.addAll(outcome.data.return_data);
        fragment.adapter.notifyDataSetChanged();
      }
      // Example: a 250 on page 4 sets pageIndex to 3, so the next end-of-list scroll asks for page
      // 4 again.
      if (response.getInt("code") == 250) {
        if (fragment.pageIndex > 1) {
          fragment.pageIndex--;
        } else {
          fragment.outcomeList.clear();
          fragment.adapter.notifyDataSetChanged();
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
