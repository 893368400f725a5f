/*
 * Handles taps on the chat kit's conversation list. Long presses and most taps return false, which
 * leaves them to the kit's default behaviour. Only a conversation whose message content is a
 * contact notification is logged and consumed.
 */
package com.evlarel;

import android.content.Context;
import android.util.Log;
import android.view.View;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.TextMessage;

class ConversationListListener implements RongIM.ConversationListBehaviorListener {

    final ChatManager chatManager;
    ConversationListListener(ChatManager chatManager){
        this.chatManager = chatManager;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        // Returns false on every long press, so the kit's own long-press handling always runs.
        return false;
    }

    /**
     * 会话列表点击事件，联系人通知消息自行处理，其他交给默认处理
     * @param context The context.
     * @param view The item view is clicked.
     * @param uiConversation The conversation item clicked.
     * @return true 表示已自行处理
     */
    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
        MessageContent content = uiConversation.getMessageContent();
        Log.e(ChatManager.TAG, "--------onConversationClick-------");
        if (content instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) content;
            // The extra is read and discarded, so a text message falls through to false like any
            // other type. A null content does the same, since instanceof is false for null.
            textMessage.getExtra();
        }else if (content instanceof ContactNotificationMessage) {
            ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) content;
            Log.d(ChatManager.TAG, "onReceived-ContactNotificationMessage:" + "getExtra;" + contactNotificationMessage.getExtra());
            Log.d(ChatManager.TAG, "onReceived-ContactNotificationMessage:" + "+getmessage:" + contactNotificationMessage.getMessage());
            Log.e(ChatManager.TAG, "---onConversationClick--ContactNotificationMessage-");
            // Returning true consumes the click, so the kit does not run its default action for
            // this item.
            return true;
        }
        return false;
    }
}
