/*
 * Volley error listener for the user info request of UpdateUserMessageActivity; the error text is
 * logged under the activity's logTag.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.LogUtil;

/**
 * Failures are only logged, and the screen stays as it is.
 */
class UserInfoErrorListener implements Response.ErrorListener {

    final UpdateUserMessageActivity activity;

    UserInfoErrorListener(UpdateUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.debug(activity.logTag, "======POST===ErrorResponse=" + volleyError.toString());
    }
}
