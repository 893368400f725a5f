// Part of the plain stand-in for the Rong IM SDK.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

/**
 * An image message, known by the address of the uploaded image.
 */
public class ImageMessage extends MessageContent {
    /**
     * Remote address only, while the Rong SDK's also keeps local and thumbnail addresses.
     */
    private final Uri remoteUri;

    public ImageMessage(Uri remoteUri) {
        this.remoteUri = remoteUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }
}
