/*
 * Toasts the reply's "msg". When "code" is 200, it resets pageIndex to 1 and reloads the take
 * orders.
 */
package com.evlarel.fragment;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;
import app.util.ToastUtil;

class TakeOrderRefreshSuccessListener implements Response.Listener<JSONObject> {
  final TakeOrderFragment fragment;

  TakeOrderRefreshSuccessListener(TakeOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(JSONObject response) {
    LogUtil.debug(TakeOrderFragment.TAG, "======POST===SuccessResponse=" + response.toString());
    try {
      ToastUtil.showShort(fragment.getActivity(), response.getString("msg"));

      int code = response.getInt("code");
      if (code == 200) {
        // Page 1 is set before loadData so that TakeOrderSuccessListener clears takeOrderList
        // instead of appending to it.
        fragment.pageIndex = 1;
        fragment.loadData();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
