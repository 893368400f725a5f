/*
 * Shows the "msg" text of a SendFragment reply as a short toast, without resetting pageIndex or
 * reloading.
 */
package com.evlarel.fragment;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;
import app.util.ToastUtil;

class SendMessageSuccessListener implements Response.Listener<JSONObject> {
  final SendFragment fragment;

  SendMessageSuccessListener(SendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(JSONObject response) {
    LogUtil.debug(SendFragment.TAG, "======POST===SuccessResponse=" + response.toString());
    try {
      // If "msg" is missing, JSONException is thrown, only its stack trace is printed, and no
      // toast appears.
      ToastUtil.showShort(fragment.getActivity(), response.getString("msg"));

      response.getInt("code");
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
