/*
 * Lists TakeOrderInfo entries under return_data, which stays null until assigned because it has no
 * initializer.
 */
package com.evlarel.model;

import java.util.ArrayList;

/**
 * 配送员的接单的信息,Model
 * */

public class TakeOrderPageInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public ArrayList<TakeOrderInfo> return_data;
}
