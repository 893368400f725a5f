/*
 * Ignores failed user lookups, so nothing is cached and the provider requests the same user again
 * on its next lookup.
 */
package com.evlarel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserInfoErrorListener implements Response.ErrorListener {

    final ChatManager chatManager;
    UserInfoErrorListener(ChatManager chatManager){
        this.chatManager = chatManager;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
