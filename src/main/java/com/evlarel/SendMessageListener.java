/*
 * Hooks the chat kit's outgoing messages at two points. onSend sees each message before it goes
 * out and hands it back unchanged; onSent reports the outcome. After a send, a blacklist rejection
 * shows a short toast through the ChatManager's context, and every result is logged by content
 * type.
 */
package com.evlarel;

import android.util.Log;
import android.widget.Toast;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

class SendMessageListener implements RongIM.OnSendMessageListener{

    final ChatManager chatManager;
    SendMessageListener(ChatManager chatManager){
        this.chatManager = chatManager;
    }

    // 发送消息后的状态回调
    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {

        // Logs under its own tag rather than ChatManager.TAG, so it appears under a different
        // logcat filter.
        Log.e("chatdebug", "onSent:" + message.getObjectName() + ", extra=" + message.getExtra());
        // 在对方黑名单中，发送失败
        if (message.getSentStatus() == Message.SentStatus.FAILED
                && sentMessageErrorCode != RongIM.SentMessageErrorCode.NOT_IN_CHATROOM
                && sentMessageErrorCode != RongIM.SentMessageErrorCode.NOT_IN_DISCUSSION
                && sentMessageErrorCode != RongIM.SentMessageErrorCode.NOT_IN_GROUP
                && sentMessageErrorCode == RongIM.SentMessageErrorCode.REJECTED_BY_BLACKLIST) {
            // Shown only when the status is FAILED and the code equals REJECTED_BY_BLACKLIST. That
            // equality already rules out the three NOT_IN_* codes, so any other failure shows
            // nothing. The context is the one passed to ChatManager.init.
            Toast.makeText(chatManager.context, "你在对方的黑名单中", Toast.LENGTH_SHORT).show();
        }

        // Logging runs for every send outcome, whether it failed or not.
        MessageContent content = message.getContent();
        if (content instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) content;
            Log.e(ChatManager.TAG, "onSent-TextMessage:" + textMessage.getContent());
        } else if (content instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage) content;
            Log.d(ChatManager.TAG, "onSent-ImageMessage:" + imageMessage.getRemoteUri());
        } else if (content instanceof VoiceMessage) {
            VoiceMessage voiceMessage = (VoiceMessage) content;
            Log.d(ChatManager.TAG, "onSent-voiceMessage:" + voiceMessage.getUri().toString());
        } else if (content instanceof RichContentMessage) {
            RichContentMessage richContentMessage = (RichContentMessage) content;
            Log.d(ChatManager.TAG, "onSent-RichContentMessage:" + richContentMessage.getContent());
        } else {
            Log.d(ChatManager.TAG, "onSent-其他消息，自己来判断处理");
        }

        // Returns false for every message and error code.
        return false;
    }

    // 发送消息前的监听回调
    @Override
    public Message onSend(Message message) {
        MessageContent content = message.getContent();
        if(content instanceof TextMessage){
            TextMessage textMessage = (TextMessage) content;
            // Only text messages are logged before sending.
            Log.e(ChatManager.TAG, "--onSend:" + textMessage.getContent()+", extra="+message.getExtra());

        }

        // The same object is returned unmodified, so the message goes out as composed.
        return message;
    }
}
