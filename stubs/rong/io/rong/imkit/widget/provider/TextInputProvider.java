// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imkit.widget.provider;

import io.rong.imkit.RongContext;

/**
 * The text box with its send button, which the stand-in's conversation view always has.
 */
public class TextInputProvider extends InputProvider.MainInputProvider {
    public TextInputProvider(RongContext context) {
        super(context);
    }
}
