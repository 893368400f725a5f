/*
 * Loads one withdrawal's details from a successful reply into the details screen.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.WithdrawDetailsPageInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;

class WithdrawDetailsResponseListener implements Response.Listener<JSONObject> {

    final WithdrawDetailsActivity activity;

    WithdrawDetailsResponseListener(WithdrawDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // 测试输出请求成功信息
        LogUtil.debug(activity.logTag, "======POST===SuccessResponse=" + response.toString());
        // 转换json数据成JavaBean
        Gson gson = new Gson();
        try {
            if (response.getInt("code") == 200) {
                WithdrawDetailsPageInfo pageInfo = gson.fromJson(response.toString(), WithdrawDetailsPageInfo.class);
                // detailsInfo is set before fillDetails runs, and it is the field
                // WithdrawDetailsProgressClickListener checks, so from here on the progress link
                // opens. Other codes leave it as it was.
                activity.detailsInfo = pageInfo.data;
                activity.fillDetails();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
