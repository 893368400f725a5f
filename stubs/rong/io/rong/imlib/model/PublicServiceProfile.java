// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imlib.model;

/**
 * A public service account as the chat server names it.
 */
public class PublicServiceProfile {
    /**
     * Holds only the name, unlike the Rong SDK's profile, which also has the id, portrait and
     * introduction.
     */
    private final String name;

    public PublicServiceProfile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
