/*
 * Lists MineOrderInfo entries under return_data, which stays null until assigned because it has no
 * initializer.
 */
package com.evlarel.model;

import java.util.ArrayList;

/**
 * 配送员接单大厅信息,Model
 * */

public class MineOrderPageInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public ArrayList<MineOrderInfo> return_data;
}
