/*
 * Outer layer of the order hall data, read as data.return_data to reach the orders.
 */
package com.evlarel.model;

/**
 * 配送员接单大厅信息,Model
 * */

public class GrabOrderRequestInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public GrabOrderPageInfo data;
}
