/*
 * Wraps a single UserInfo under data, not a list.
 */
package com.evlarel.model;

/**
 * 用户基本信息 Page
 * */
public class UserPageInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public UserInfo data;
}
