// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imkit.model;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * One row of the conversation list.
 */
public class UIConversation {

    /** How unread messages show: with their count, or only as a mark. */
    public enum UnreadRemindType {
        REMIND_WITH_COUNT, REMIND_ONLY
    }

    private final Conversation conversation;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNT;

    public UIConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    /** The latest message. */
    public MessageContent getMessageContent() {
        return conversation.getLatestMessage();
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    /** A private chat's peer name from the UserInfoProvider; otherwise (or until known) the target id. */
    public String getUIConversationTitle() {
        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
            UserInfo userInfo = RongIM.getInstance().getUserInfo(conversation.getTargetId());
            if (userInfo != null && userInfo.getName() != null) {
                return userInfo.getName();
            }
        }
        return conversation.getTargetId();
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public UnreadRemindType getUnreadType() {
        return unreadType;
    }

    public void setUnreadType(UnreadRemindType unreadType) {
        this.unreadType = unreadType;
    }
}
