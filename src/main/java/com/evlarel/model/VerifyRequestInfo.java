/*
 * Wraps a single VerifyInfo under data, not a list.
 */
package com.evlarel.model;

/**
 * 验证密钥
 * */
public class VerifyRequestInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public VerifyInfo data;
}
