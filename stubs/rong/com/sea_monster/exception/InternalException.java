// Part of the plain stand-in for the Rong IM SDK (its bundled sea_monster exceptions).
package com.sea_monster.exception;

/**
 * An internal failure with a numeric code, such as a body that cannot be built.
 */
public class InternalException extends Exception {
    public InternalException(int code, Throwable cause) {
        super("code " + code, cause);
    }
}
