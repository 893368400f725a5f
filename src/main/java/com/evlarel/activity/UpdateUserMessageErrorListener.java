/*
 * Logs the body of a failed profile-update reply when the server sent one; nothing on screen
 * changes.
 */
package com.evlarel.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateUserMessageErrorListener implements Response.ErrorListener {

    final UpdateUserMessageActivity activity;

    UpdateUserMessageErrorListener(UpdateUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // timeouts and connection failures carry no response
        if (error.networkResponse != null) {
            // The raw bytes are decoded with the platform default charset, which is UTF-8 on
            // Android.
            Log.i(activity.logTag, " error " + new String(error.networkResponse.data));
        }
    }
}
