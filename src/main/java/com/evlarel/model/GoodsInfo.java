/*
 * Describes one product as public strings: prices, stock count, flags such as is_hot and
 * is_enabled, and review, view and sale counters. OrderDetailsGoodInfo nests it as goodsInfo.
 */
package com.evlarel.model;

/**
 * 商品信息
 * */
public class GoodsInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public String id;
	public String shop_id;	
	/**
	 * Prices stay text, so parse them before comparing or summing, since string order differs from
	 * numeric order, e.g. "9.5" sorts after "10".
	 */
	public String sale_price;		
	public String market_price;		
	public String is_postage;	
	public String postage_price;	
	public String school_id;	
	public String goods_num;	
	public String goods_index_img;		
	public String goods_name;		
	public String type;		
	public String is_recommend;	
	public String is_hot;		
	public String is_enabled;		
	public String status;	
	public String goods_type_id;	
	public String created_time;		
	public String modified_time;
	public String barcode_ids;
	public String parameter;
	public String double_nine_coin;		
	public String rebate;	
	public String last_income;
	public String is_new;	
	public String comment_num;	
	public String comment_quality;
	public String comment_service;		
	public String view_num;
	public String sale_num;
	
}
