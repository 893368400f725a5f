// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imlib.model;

/**
 * The body of a message; each kind of message (text, image, ...) is a subclass.
 */
public abstract class MessageContent {
}
