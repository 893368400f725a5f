/*
 * Shows the server's "msg" as a short toast. When "code" is 200, it resets the fragment to page 1
 * and reloads its orders.
 */
package com.evlarel.fragment;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;
import app.util.ToastUtil;

class GrabOrderMessageSuccessListener implements Response.Listener<JSONObject> {
  final GrabOrderFragment fragment;

  GrabOrderMessageSuccessListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(JSONObject response) {
    LogUtil.debug(GrabOrderFragment.TAG, "======POST===SuccessResponse=" + response.toString());
    // A missing "msg" throws before the toast and a missing "code" throws after it. Either way
    // nothing reloads and the exception is only printed.
    try {
      String msg = response.getString("msg");
      ToastUtil.showShort(fragment.getActivity(), msg);
      int code = response.getInt("code");
      // Only a 200 reply reloads, from page 1. The toast shows for every code.
      if (code == 200) {
        // Page 1 is set before loadOrders so that GrabOrderSuccessListener clears the list instead
        // of appending to it.
        fragment.currentPage = 1;
        fragment.loadOrders();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
