/*
 * Describes one order shown in the courier order hall: delivery address and contact, order number,
 * prices, status flags and timestamps, all as strings, with the shop nested as a
 * GrabOrderShopInfo. GrabOrderPageInfo lists these under return_data, and GrabOrderRequestInfo
 * wraps that page under data.
 */
package com.evlarel.model;

/**
 * 配送员接单大厅信息,Model
 * */

public class GrabOrderInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public String id;
	public String shop_id;	
	public String user_id;		
	public String pay_id;		
	public String is_send_site;	
	public String send_type;	
	public String district_id;	
	public String building_id;	
	public String user_address;	
	public String user_phone;	
	public String user_name;	
	public String user_time;	
	public String order_type;	
	public String send_status;	
	public String send_complete_time;		
	public String order_sn;		
	public String pay_price;	
	public String send_price;	
	public String pay_time;	
	public String refund_time;	
	public String confirm_receipt_time;		
	public String comment_time;
	public String refund_status;	
	public String status;	
	public String is_user_cancel;	
	public String is_user_confirm;	
	public String is_delete;
	public String dinner_time;	
	public String shop_handle_time;	
	public String business_type;	
	public String pay_status;	
	public String is_receive;
	/**
	 * Shares its name with LoginInfo.user_distribution_id, the id that LoginPageInfo carries.
	 */
	public String user_distribution_id;
	public String created_time;		
	public String modified_time;
	public String send_start_time;
	public GrabOrderShopInfo Shop;
}
