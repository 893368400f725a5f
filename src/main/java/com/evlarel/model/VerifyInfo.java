/*
 * Holds the verify string, wrapped by VerifyRequestInfo under data.
 */
package com.evlarel.model;

/**
 * 验证密钥
 * */
public class VerifyInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public String verify;
}
