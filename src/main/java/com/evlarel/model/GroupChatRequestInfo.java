/*
 * Wraps a single GroupChatInfo under data, not a list.
 */
package com.evlarel.model;

/**
 * 群聊使用信息,Model
 * */

public class GroupChatRequestInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public GroupChatInfo data;
}
