// Part of the plain stand-in for the Rong IM SDK.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * A rich-content (link card) message; its content is the card's text.
 */
public class RichContentMessage extends MessageContent {
    /**
     * Text only, while the Rong SDK's also has a title, image address and link.
     */
    private final String content;

    public RichContentMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
