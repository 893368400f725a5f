// Part of the plain stand-in for the Rong IM SDK (its bundled sea_monster exceptions).
package com.sea_monster.exception;

/**
 * A response body that could not be parsed.
 */
public class ParseException extends Exception {
}
