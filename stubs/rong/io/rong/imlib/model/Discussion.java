// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imlib.model;

/**
 * A discussion (an ad-hoc group chat) as the chat server names it.
 */
public class Discussion {
    /**
     * Holds only the name, unlike the Rong SDK's Discussion, which also carries its id, creator
     * and member ids.
     */
    private final String name;

    public Discussion(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
