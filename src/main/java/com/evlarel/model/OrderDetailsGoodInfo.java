/*
 * One line of an order: goods id, name, count and unit price as strings, with the full product
 * nested as goodsInfo, which stays null until assigned.
 */
package com.evlarel.model;

/**
 * 配送订单详情各商品信息
 * */
public class OrderDetailsGoodInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public String id;
	public String order_id;
	public String goods_id;	
	public String goods_name;		
	public String goods_num;		
	public String goods_price;	
	public String is_comment;		
	public String modified_time;
	public String created_time;
	public GoodsInfo goodsInfo;
	
}
