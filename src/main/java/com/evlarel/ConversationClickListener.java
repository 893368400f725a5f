/*
 * Chat kit callback for taps on a user portrait or on a message inside a conversation. Each tap is
 * logged under ChatManager's tag, and the method returns false, so the kit still runs its own
 * handling for every tap. The constructor stores the ChatManager it is given.
 */
package com.evlarel;

import android.content.Context;
import android.util.Log;
import android.view.View;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * Taps inside a conversation are only logged; every tap falls through to the default handling.
 */
class ConversationClickListener implements RongIM.ConversationBehaviorListener {

    final ChatManager chatManager;
    ConversationClickListener(ChatManager chatManager){
        this.chatManager = chatManager;
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        Log.d(ChatManager.TAG, "onUserPortraitClick:" + userInfo.getUserId());
        // False keeps the default handling.
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        Log.d(ChatManager.TAG, "onMessageClick:" + message.getObjectName());
        // False keeps the default handling.
        return false;
    }
}
