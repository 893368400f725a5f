/*
 * Handles the server reply to a user lookup. A 200 reply is mapped onto ChatUserPageInfo, its user
 * is stored in UserCache with the prefix from the original request, and the stored entry is pushed
 * into the chat kit's cache.
 */
package com.evlarel;

import android.util.Log;

import app.database.UserCache;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.ChatUserPageInfo;

import io.rong.imkit.RongIM;

import org.json.JSONObject;

class UserInfoResponseListener implements Response.Listener<JSONObject> {

    final ChatManager chatManager;
    private final String idPrefix;

    UserInfoResponseListener(ChatManager chatManager, String idPrefix) {
        this.chatManager = chatManager;
        this.idPrefix = idPrefix;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Gson gson = new Gson();
        try {
            Log.i("asdfasdfadsfadf", jsonObject.toString());
            // A missing code field or a parse failure throws into the catch below and is dropped,
            // with the same outcome as a network error.
            if(jsonObject.getInt("code") == 200){
                ChatUserPageInfo chatUserPageInfo = gson.fromJson(jsonObject.toString(), ChatUserPageInfo.class);
                if(chatUserPageInfo.info != null) {
                    UserCache.saveUser(idPrefix, chatUserPageInfo.info);
                    // The provider had answered null, so the chat kit gets the user now.
                    RongIM.getInstance().refreshUserInfoCache(UserCache.loadUser(idPrefix + chatUserPageInfo.info.id));
                }
            }
        }catch (Exception e){

        }
    }
}
