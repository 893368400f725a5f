/*
 * Merges one page of the income reply into the records screen. It works together with the scroll
 * listener, which raises page before each load.
 */
package com.evlarel.activity;

import android.view.View;

import app.util.LogUtil;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.IncomeRequestInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Income response handler for {@link RecordedActivity}.
 */
class RecordedResponseListener implements Response.Listener<JSONObject> {
    final RecordedActivity activity;

    RecordedResponseListener(RecordedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The footer is hidden first, so the scroll listener can start another load even if
        // parsing fails.
        activity.footerView.setVisibility(View.GONE);
        LogUtil.debug(RecordedActivity.TAG, "======POST===SuccessResponse=" + response.toString());
        Gson gson = new Gson();
        try {
            if (response.getInt("code") == 200) {
                // Page 1 is a fresh load, so earlier records are cleared rather than kept.
                if (activity.page == 1) {
                    activity.incomeList.clear();
                }
                IncomeRequestInfo incomeRequestInfo = gson.fromJson(
                        response.toString(), IncomeRequestInfo.class);

                activity.incomeList.addAll(incomeRequestInfo.data.return_data);
                activity.incomeAdapter.notifyDataSetChanged();
            }
            // Code 250 means an empty page. For example, page 4 goes back to 3, so the next scroll
            // retries 4. On page 1 the list is emptied instead.
            if (response.getInt("code") == 250) {
                if (activity.page > 1) {
                    activity.page = activity.page - 1;
                } else {
                    activity.incomeList.clear();
                    activity.incomeAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            // A missing or non-numeric code lands here and is only printed; the list is kept.
            e.printStackTrace();
        }
    }
}
