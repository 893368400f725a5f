/*
 * Inspects each message the chat client delivers and writes a debug log line chosen by content
 * type: text, image, voice, rich content or discussion notification. Anything else gets a
 * catch-all line. It changes nothing and returns false whatever the type.
 */
package com.evlarel;

import android.util.Log;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.DiscussionNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

class ReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {

    final ChatManager chatManager;

    ReceiveMessageListener(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public boolean onReceived(Message message, int left) {
        MessageContent content = message.getContent();
        if (content instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) content;
            // The extra is fetched and discarded; only the text body reaches the log.
            textMessage.getExtra();
            Log.d(ChatManager.TAG, "onReceived-TextMessage:" + textMessage.getContent());
        } else if (content instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage) content;
            Log.d(ChatManager.TAG, "onReceived-ImageMessage:" + imageMessage.getRemoteUri());
        } else if (content instanceof VoiceMessage) {
            VoiceMessage voiceMessage = (VoiceMessage) content;
            Log.d(ChatManager.TAG, "onReceived-voiceMessage:" + voiceMessage.getUri().toString());
        } else if (content instanceof RichContentMessage) {
            RichContentMessage richContentMessage = (RichContentMessage) content;
            Log.d(ChatManager.TAG, "onReceived-RichContentMessage:" + richContentMessage.getContent());
        } else if (content instanceof DiscussionNotificationMessage) {
            DiscussionNotificationMessage discussionNotificationMessage = (DiscussionNotificationMessage) content;
            // Logs the operator of the discussion change.
            Log.d(ChatManager.TAG, "onReceived-discussionNotificationMessage:" + "getExtra;" + discussionNotificationMessage.getOperator());
        }else {
            // Also reached for a null content, since every instanceof test fails on null.
            Log.d(ChatManager.TAG, "onReceived-其他消息，自己来判断处理");
        }


        // Returns the same false for every type, so the result never depends on which branch ran.
        return false;
    }
}
