// Part of the plain stand-in for the Rong IM SDK.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * A text message. Every message the chat server stores is text.
 */
public class TextMessage extends MessageContent {
    private final String content;

    public TextMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /** The chat server carries no extra data with a message, so there is none. */
    public String getExtra() {
        // Always null here, unlike the Rong SDK, whose extra can be set.
        return null;
    }
}
