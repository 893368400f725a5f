/*
 * Describes the order a courier confirms when accepting it, as one flat row of strings:
 * order_table_ fields for the order, shop_table_ fields for its shop, and
 * user_distribution_order_table_ fields for a record pairing a user_distribution_id with an
 * order_sn. Its fields match TakeOrderInfo name for name. It also has every MineOrderInfo field,
 * plus order_table_pay_id, order_table_is_user_cancel and order_table_modified_time.
 */
package com.evlarel.model;

/**
 * 点击 确定接单 的订单信息,Model
 * */

public class SendOrderInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public String order_table_id;
	public String order_table_shop_id;
	public String order_table_user_id;		
	public String order_table_pay_id;	
	public String order_table_send_type;	
	public String order_table_is_send_site;		
	public String order_table_district_id;	
	public String order_table_building_id;	
	public String order_table_add_address;
	public String order_table_add_phone;	
	public String order_table_add_name;
	public String order_table_user_time;	
	public String order_table_order_type;	
	public String order_table_send_status;		
	public String order_table_send_complete_time;		
	/**
	 * Amounts are text, so parse them before arithmetic, since joining the strings "10.00" and
	 * "2.00" gives "10.002.00" rather than 12.00.
	 */
	public String order_table_order_sn;		
	public String order_table_pay_price;	
	public String order_table_send_price;	
	public String order_table_pay_time;	
	public String order_table_refund_time;	
	public String order_table_comment_time;		
	public String order_table_refund_status;	
	public String order_table_is_user_cancel;	
	public String order_table_is_user_confirm;	
	public String order_table_is_is_delete;
	public String order_table_pay_status;	
	public String order_table_business_type;	
	public String order_table_dinner_num;	
	public String order_table_is_receive;
	public String order_table_user_distribution_id;
	public String order_table_created_time;		
	public String order_table_modified_time;	
	public String order_table_send_start_time;

	/**
	 * The shop is flattened into these prefixed fields rather than nested, as it is in
	 * GrabOrderInfo.Shop.
	 */
	public String shop_table_id;
	public String shop_table_shop_name;
	public String shop_table_shop_logo;	
	public String shop_table_shop_address;
	public String shop_table_phone;
	public String shop_table_shop_profile;
	public String shop_table_school_id;		
	public String shop_table_type;		
	public String shop_table_license;		
	public String shop_table_license_time;
	public String shop_table_license_address;		
	public String shop_table_view_num;
	public String shop_table_created_time;

	/**
	 * The record's own id and timestamps are separate from the order_table_ ones, so both sets
	 * must be kept apart when copying.
	 */
	public String user_distribution_order_table_id;	
	public String user_distribution_order_table_user_distribution_id;	
	public String user_distribution_order_table_order_sn;	
	public String user_distribution_order_table_created_time;
	public String user_distribution_order_table_modified_time;

}
