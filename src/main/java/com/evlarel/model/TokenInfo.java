/*
 * Carries the requestSignatureKey string, wrapped by TokenPageInfo under data.
 */
package com.evlarel.model;

/**
 * Token Model
 * */
public class TokenInfo extends BaseInfo {

	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public String requestSignatureKey;
}
