/*
 * Answers the chat kit's user lookups from the local UserCache and starts a server fetch when the
 * user is missing.
 */
package com.evlarel;

import android.util.Log;

import app.database.UserCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

class ChatUserInfoProvider implements RongIM.UserInfoProvider {

    final ChatManager chatManager;
    ChatUserInfoProvider(ChatManager chatManager){
        this.chatManager = chatManager;
    }

    @Override
    public UserInfo getUserInfo(String user_id) {
        Log.d(ChatManager.TAG, "user_id:" + user_id);
        // Keeps the text up to and including the first underscore: "doc_42" gives "doc_". With no
        // underscore, indexOf is -1, so the prefix is empty.
        String id_prefix = user_id.substring(0, user_id.indexOf("_")+1);

        UserInfo userInfo = UserCache.loadUser(user_id);

        // 本地没有缓存时从服务器请求
        if(userInfo == null){
            chatManager.requestUserInfo(id_prefix, user_id);
        }
       // Reads the cache again after the asynchronous request, so a first miss may still return
       // null. The response listener later supplies the user through refreshUserInfoCache.
       return UserCache.loadUser(user_id);
    }
}
