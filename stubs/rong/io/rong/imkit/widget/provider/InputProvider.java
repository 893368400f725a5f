// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imkit.widget.provider;

import io.rong.imkit.RongContext;

/**
 * An input of the conversation screen: the main one (the text box) or an extension (image,
 * camera). The stand-in's conversation view has only its text box and send button; it offers no
 * extension inputs.
 */
public abstract class InputProvider {
    protected final RongContext context;

    public InputProvider(RongContext context) {
        this.context = context;
    }

    public abstract static class MainInputProvider extends InputProvider {
        public MainInputProvider(RongContext context) {
            super(context);
        }
    }

    /**
     * Declares no plugin methods, unlike the Rong SDK's ExtendProvider, whose subclasses supply an
     * icon, title and click action.
     */
    public abstract static class ExtendProvider extends InputProvider {
        public ExtendProvider(RongContext context) {
            super(context);
        }
    }
}
