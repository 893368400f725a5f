/*
 * Wraps the LoginInfo that carries the distributor id under data.
 */
package com.evlarel.model;

/**
 * 用户登录信息,Model
 * */
public class LoginPageInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public LoginInfo data;
}
