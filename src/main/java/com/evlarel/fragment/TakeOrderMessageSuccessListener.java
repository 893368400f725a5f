/*
 * Shows the "msg" text of a TakeOrderFragment reply as a short toast, with no reload or page
 * change.
 */
package com.evlarel.fragment;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;
import app.util.ToastUtil;

class TakeOrderMessageSuccessListener implements Response.Listener<JSONObject> {
  final TakeOrderFragment fragment;

  TakeOrderMessageSuccessListener(TakeOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(JSONObject response) {
    LogUtil.debug(TakeOrderFragment.TAG, "======POST===SuccessResponse=" + response.toString());
    try {
      // If "msg" is missing, JSONException is thrown and only printed, so no toast appears.
      ToastUtil.showShort(fragment.getActivity(), response.getString("msg"));

      response.getInt("code");
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
