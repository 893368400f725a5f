/*
 * Wraps a single OrderDetailsInfo under data, not a list.
 */
package com.evlarel.model;

/**
 * 配送订单详情列表信息,Model
 * */
public class OrderDetailsPageInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public OrderDetailsInfo data;
}
