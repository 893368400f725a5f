/*
 * Applies one page of withdrawal records to the list: page 1 replaces the list and later pages
 * append to it. Code 250 steps a later page back so the next scroll asks for it again, and on page
 * 1 it empties the list.
 */
package com.evlarel.activity;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.OutcomeRequestInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtil;

class WithdrawRecordingResponseListener implements Response.Listener<JSONObject> {

    final WithdrawRecordingActivity activity;

    WithdrawRecordingResponseListener(WithdrawRecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The loading footer is hidden first, whatever the reply, which lets the scroll listener
        // start another load.
        activity.footerView.setVisibility(View.GONE);
        // 测试输出请求成功信息
        LogUtil.debug(activity.TAG, "======POST===SuccessResponse=" + response.toString());
        // 转换json数据成JavaBean
        Gson gson = new Gson();
        try {
            if (response.getInt("code") == 200) {
                if (activity.pageNumber == 1) {
                    activity.outcomes.clear();
                }
                OutcomeRequestInfo requestInfo = gson.fromJson(response.toString(), OutcomeRequestInfo.class);
                activity.outcomes.addAll(requestInfo.data.return_data);
                activity.adapter.notifyDataSetChanged();
            }
            // Example: the scroll listener raised pageNumber from 2 to 3 and the server answers
            // 250, so pageNumber falls back to 2 and the rows stay.
            if (response.getInt("code") == 250) {
                if (activity.pageNumber > 1) {
                    activity.pageNumber--;
                } else {
                    activity.outcomes.clear();
                    activity.adapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
