/*
 * Holds user_distribution_id, wrapped by LoginPageInfo under data.
 */
package com.evlarel.model;

/**
 * 配送员ID信息,Model
 * */
public class LoginInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public String user_distribution_id;
}
