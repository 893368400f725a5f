// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imlib.model;

/**
 * One message of a conversation: who sent it where, its content, and how its sending went.
 */
public class Message {

    public enum SentStatus {
        SENDING, SENT, FAILED
    }

    private String messageId;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String senderUserId;
    private final MessageContent content;
    private SentStatus sentStatus;

    public Message(String messageId, Conversation.ConversationType conversationType, String targetId,
            String senderUserId, MessageContent content, SentStatus sentStatus) {
        this.messageId = messageId;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.senderUserId = senderUserId;
        this.content = content;
        this.sentStatus = sentStatus;
    }

    public String getMessageId() {
        return messageId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageContent getContent() {
        return content;
    }

    /** The kind of content, named after its class, e.g. "TextMessage". */
    public String getObjectName() {
        // The simple class name here, unlike the Rong SDK, which gives the content's registered
        // tag, "RC:TxtMsg" for text.
        return content == null ? null : content.getClass().getSimpleName();
    }

    /** The chat server carries no extra data with a message, so there is none. */
    public String getExtra() {
        return null;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    /** Called when the chat server has answered a send. */
    public void setSent(String messageId) {
        this.messageId = messageId;
        this.sentStatus = SentStatus.SENT;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }
}
