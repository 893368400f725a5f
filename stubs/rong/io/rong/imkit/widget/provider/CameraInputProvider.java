// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imkit.widget.provider;

import io.rong.imkit.RongContext;

/**
 * The camera input (take a picture to send). The stand-in's conversation view is text only and
 * does not offer it.
 */
public class CameraInputProvider extends InputProvider.ExtendProvider {
    /**
     * Keeps only the context, unlike the Rong SDK's class, whose plugin click opens the camera.
     */
    public CameraInputProvider(RongContext context) {
        super(context);
    }
}
