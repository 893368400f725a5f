/*
 * Merges one page of orders from a paging reply into the fragment's list. Code 200 replaces the
 * list on page 1 and appends on later pages. Code 250 steps currentPage back on a later page and
 * empties the list on page 1.
 */
package com.evlarel.fragment;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.GrabOrderRequestInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;

class GrabOrderSuccessListener implements Response.Listener<JSONObject> {
  final GrabOrderFragment fragment;

  GrabOrderSuccessListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(JSONObject response) {
    // The footer is hidden first, whatever the code, so the scroll listener can start the next
    // page.
    fragment.footerView.setVisibility(View.GONE);
    LogUtil.debug(GrabOrderFragment.TAG, "======POST===SuccessResponse=" + response.toString());
    Gson gson = new Gson();

    try {
      // Codes other than 200 and 250 leave both the list and currentPage unchanged.
      if (response.getInt("code") == 200) {
        if (fragment.currentPage == 1) {
          fragment.orders.clear();
        }
        // Gson parses the whole reply again into GrabOrderRequestInfo, and data.return_data holds
        // the new orders.
        GrabOrderRequestInfo info =
                gson.fromJson(response.toString(), GrabOrderRequestInfo.class);
        fragment.orders.addAll(info.data.return_data);
        fragment.orderAdapter.notifyDataSetChanged();
      }
      // Example: if page 3 returns 250, currentPage drops to 2, so the next scroll at the end asks
      // for page 3 again.
      if (response.getInt("code") == 250) {
        if (fragment.currentPage > 1) {
          fragment.currentPage--;
        } else {
          fragment.orders.clear();
          fragment.orderAdapter.notifyDataSetChanged();
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
