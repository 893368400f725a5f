/*
 * Wraps one ChatUserInfo under info, where most sibling wrappers use data.
 */
package com.evlarel.model;

/**
 * 当前用户信息,Model
 * */
public class ChatUserPageInfo extends BaseInfo {



	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public ChatUserInfo info;

}
