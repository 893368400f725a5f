/*
 * Bundles the shop, user and distributor profiles of one chat, and each of the three stays null
 * until assigned.
 */
package com.evlarel.model;

/**
 * 群聊列表信息
 * */
public class GroupChatInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public GroupChatShopInfo shop;
	public GroupChatUserInfo user;
	public GroupChatDistributionInfo user_distribution;
	

}
