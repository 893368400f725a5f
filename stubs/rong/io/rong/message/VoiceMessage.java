// Part of the plain stand-in for the Rong IM SDK.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

/**
 * A voice message, known by the address of its recording.
 */
public class VoiceMessage extends MessageContent {
    /**
     * No duration, unlike the Rong SDK's VoiceMessage.
     */
    private final Uri uri;

    public VoiceMessage(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
