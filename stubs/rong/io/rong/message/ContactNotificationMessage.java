// Part of the plain stand-in for the Rong IM SDK.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * A contact notice (e.g. a friend request) with its text and extra data.
 */
public class ContactNotificationMessage extends MessageContent {
    /**
     * Only message and extra, unlike the Rong SDK's, which also has the operation and source and
     * target user ids.
     */
    private final String message;
    private final String extra;

    public ContactNotificationMessage(String message, String extra) {
        this.message = message;
        this.extra = extra;
    }

    public String getMessage() {
        return message;
    }

    public String getExtra() {
        return extra;
    }
}
