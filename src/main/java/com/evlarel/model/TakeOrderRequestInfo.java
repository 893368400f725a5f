/*
 * Outer layer of the taken-order data, read as data.return_data.
 */
package com.evlarel.model;

/**
 * 配送员的接单的信息,Model
 * */

public class TakeOrderRequestInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public TakeOrderPageInfo data;
}
