/*
 * Handles the bank list response for BankChooseActivity: on code 200 it parses the whole JSON into
 * BankAccountPageInfo, appends its data to the activity's accountList and tells the adapter to
 * redraw.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.BankAccountPageInfo;

import app.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class BankChooseLoadSuccessListener implements Response.Listener<JSONObject>
{
  final BankChooseActivity activity;

  BankChooseLoadSuccessListener(BankChooseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response)
  {
    LogUtil.debug(BankChooseActivity.TAG, "======POST===SuccessResponse="
      + response.toString());
    Gson gson = new Gson();
    // A missing code field throws JSONException, caught below; any code other than 200 leaves the
    // list untouched.
    try {
      int code = response.getInt("code");
      if (code == 200) {
        BankAccountPageInfo pageInfo = gson.fromJson(
          response .toString(), BankAccountPageInfo.class);
        // Appends rather than replaces, so a second successful load adds its entries after the
        // first.
        this.activity.accountList.addAll(pageInfo.data);
        this.activity.adapter.notifyDataSetChanged();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
