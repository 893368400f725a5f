/*
 * Shop name and logo only, nested in GroupChatInfo as shop.
 */
package com.evlarel.model;

/**
 * 商店信息
 * */
public class GroupChatShopInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public String shop_name;
	public String shop_logo;

}
