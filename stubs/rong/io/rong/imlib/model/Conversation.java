// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imlib.model;

/**
 * One conversation of the connected user, with its latest message, as the chat server lists it.
 */
public class Conversation {

    public enum ConversationType {
        PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, PUBLIC_SERVICE, APP_PUBLIC_SERVICE
    }

    /**
     * Set once here, unlike the Rong SDK's Conversation, which also holds title, times and draft,
     * with setters.
     */
    private final ConversationType conversationType;
    private final String targetId;
    private final MessageContent latestMessage;
    private final int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId, MessageContent latestMessage,
            int unreadMessageCount) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.latestMessage = latestMessage;
        this.unreadMessageCount = unreadMessageCount;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}
