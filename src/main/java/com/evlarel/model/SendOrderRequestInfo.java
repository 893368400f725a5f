/*
 * Outer layer of the accepted-order data, read as data.return_data.
 */
package com.evlarel.model;

/**
 * 点击 确定接单 的订单信息,Model
 * */

public class SendOrderRequestInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public SendOrderPageInfo data;
}
