/*
 * Merges one page of take orders from a paging reply into takeOrderList. Code 200 replaces the
 * list on page 1 and appends on later pages. Code 250 steps pageIndex back on a later page and
 * empties the list on page 1.
 */
package com.evlarel.fragment;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.TakeOrderRequestInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;

class TakeOrderSuccessListener implements Response.Listener<JSONObject> {
  final TakeOrderFragment fragment;

  TakeOrderSuccessListener(TakeOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(JSONObject response) {
    // The footer is hidden first, whatever the code, so the scroll listener can start another
    // page.
    fragment.footerView.setVisibility(View.GONE);
    LogUtil.debug(TakeOrderFragment.TAG, "======POST===SuccessResponse=" + response.toString());
    Gson gson = new Gson();

    try {
      // Codes other than 200 and 250 leave takeOrderList and pageIndex unchanged.
      if (response.getInt("code") == 200) {
        if (fragment.pageIndex == 1) {
          fragment.takeOrderList.clear();
        }
        // Gson parses the whole reply again into TakeOrderRequestInfo, and data.return_data holds
        // the page's orders.
        TakeOrderRequestInfo takeOrder =
                gson.fromJson(response.toString(), TakeOrderRequestInfo.class);
        fragment.takeOrderList.addAll(takeOrder.data.return_data);
        fragment.adapter.notifyDataSetChanged();
      }
      // Example: a 250 on page 5 sets pageIndex to 4, so the next end-of-list scroll asks for page
      // 5 again.
      if (response.getInt("code") == 250) {
        if (fragment.pageIndex > 1) {
          fragment.pageIndex--;
        } else {
          fragment.takeOrderList.clear();
          fragment.adapter.notifyDataSetChanged();
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
