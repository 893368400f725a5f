// Part of the plain stand-in for the Rong IM SDK (its bundled sea_monster exceptions).
package com.sea_monster.exception;

/**
 * A request that could not be built or sent.
 */
public class HttpException extends Exception {
    public HttpException(Throwable cause) {
        super(cause);
    }
}
