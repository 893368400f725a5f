/*
 * Distributor nickname and face, nested in GroupChatInfo as user_distribution.
 */
package com.evlarel.model;

/**
 * 分销员信息
 * */
public class GroupChatDistributionInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public String nickname;
	public String face;

}
