/*
 * User nick and face, nested in GroupChatInfo as user.
 */
package com.evlarel.model;

/**
 * 用户信息
 * */
public class GroupChatUserInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public String nick;
	public String face;

}
