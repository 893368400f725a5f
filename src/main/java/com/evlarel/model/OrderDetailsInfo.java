/*
 * Describes one order in full: delivery and contact details, prices, status flags and timestamps
 * as strings, with the shop nested as a ShopInfo and the order lines as a list of
 * OrderDetailsGoodInfo. OrderDetailsPageInfo wraps a single one under data.
 */
package com.evlarel.model;

import java.util.ArrayList;

/**
 * 配送订单详情信息
 * */
public class OrderDetailsInfo extends BaseInfo {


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
	public String send_start_time;
	public String refund_time;	
	public String confirm_receipt_time;		
	public String comment_time;
	public String refund_status;	
	public String is_user_refund;	
	public String is_user_confirm;	
	public String is_delete;
	public String dinner_num;	
	public String shop_dispose_time;	
	public String business_type;	
	public String pay_status;		
	public String is_receive;
	public String created_time;		
	public String modified_time;
	public ShopInfo Shop;
	/**
	 * Each line carries goods_num and goods_price as text, so a line total needs both parsed, e.g.
	 * "2" and "3.50" give 7.00.
	 */
	public ArrayList<OrderDetailsGoodInfo> OrderGoods;
	
}
