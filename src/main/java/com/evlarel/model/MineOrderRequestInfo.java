/*
 * Outer layer of the courier's order list, read as data.return_data.
 */
package com.evlarel.model;

/**
 * 配送员接单大厅信息,Model
 * */

public class MineOrderRequestInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public MineOrderPageInfo data;
}
