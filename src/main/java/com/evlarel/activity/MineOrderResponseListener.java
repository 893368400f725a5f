/*
 * Merges one page of the order list reply into the list screen's data and adapter. It works
 * together with the scroll listener, which raises pageNumber before each load.
 */
package com.evlarel.activity;

import android.view.View;

import app.util.LogUtil;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.MineOrderRequestInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order list response handler for {@link MineOrderActivity}.
 */
class MineOrderResponseListener implements Response.Listener<JSONObject> {
    final MineOrderActivity activity;

    MineOrderResponseListener(MineOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The footer is hidden first, so a later scroll can start the next load even if parsing
        // below fails.
        activity.footerView.setVisibility(View.GONE);
        LogUtil.debug(MineOrderActivity.TAG, "======POST===SuccessResponse=" + response.toString());
        Gson gson = new Gson();
        try {
            if (response.getInt("code") == 200) {
                // Page 1 means a fresh load, so old rows are cleared and the list is replaced
                // instead of appended to.
                if (activity.pageNumber == 1) {
                    activity.orderList.clear();
                }
                MineOrderRequestInfo mineOrderPageInfo = gson.fromJson(
                        response.toString(), MineOrderRequestInfo.class);
                activity.orderList.addAll(mineOrderPageInfo.data.return_data);
                activity.orderAdapter.notifyDataSetChanged();
            }
            // Code 250 marks an empty page. For example, with pageNumber 3 it drops back to 2, so
            // the next scroll asks for page 3 again. On page 1 the list is emptied.
            if (response.getInt("code") == 250) {
                if (activity.pageNumber > 1) {
                    activity.pageNumber = activity.pageNumber - 1;
                } else {
                    activity.orderList.clear();
                    activity.orderAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            // A missing or non-numeric code throws JSONException, which is only printed; the list
            // stays as it was.
            e.printStackTrace();
        }
    }
}
