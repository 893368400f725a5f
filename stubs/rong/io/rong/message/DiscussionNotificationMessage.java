// Part of the plain stand-in for the Rong IM SDK.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * A notice that a member changed a discussion; the operator is that member's user id.
 */
public class DiscussionNotificationMessage extends MessageContent {
    /**
     * Operator only, unlike the Rong SDK's, which also has a type and an extension.
     */
    private final String operator;

    public DiscussionNotificationMessage(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }
}
