/*
 * Wraps a single TokenInfo under data, not a list.
 */
package com.evlarel.model;

/**
 * Token Model
 * */
public class TokenPageInfo extends BaseInfo {

	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public TokenInfo data;
}
