/*
 * Fills the activity's bankList from a successful bank-list reply and asks the activity to redraw
 * its cards.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.BindingBankPageInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;

class BankListResponseListener implements Response.Listener<JSONObject> {

    final BankActivity activity;

    BankListResponseListener(BankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // 测试输出请求成功信息
        LogUtil.debug(activity.TAG, "======POST===SuccessResponse=" + response.toString());
        // 清空数据
        activity.bankList.clear();
        // 转换json数据成JavaBean
        Gson gson = new Gson();
        try {
            // The list is already cleared at this point, so a reply whose code is not 200, or one
            // without "code", leaves bankList empty and refreshBankList is not called.
            if (response.getInt("code") == 200) {
                // Gson parses the re-serialized reply, and only its data list is copied into
                // bankList.
                BindingBankPageInfo pageInfo = gson.fromJson(response.toString(), BindingBankPageInfo.class);
                activity.bankList.addAll(pageInfo.data);
                activity.refreshBankList();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
