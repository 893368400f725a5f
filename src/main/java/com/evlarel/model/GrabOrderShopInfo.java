/*
 * Describes the shop attached to an order in the order hall: name, logo, address, licence details,
 * level and view count as strings. It has the same fields as ShopInfo except phone.
 */
package com.evlarel.model;

/**
 * 配送员接单大厅--配送订单--的商店信息
 * */
public class GrabOrderShopInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public String id;
	public String shop_name;
	public String shop_logo;
	public String shop_profile;
	public String school_id;		
	public String shop_address;		
	public String area_id;	
	public String ids_code;	
	public String ids_address;	
	public String license;	
	public String license_address;		
	public String license_time;	
	public String rc_id;	
	public String proposer;
	public String level;		
	public String status;		
	public String view_num;		
	public String created_time;


}
