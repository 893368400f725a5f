/*
 * Lists SendOrderInfo entries under return_data, which stays null until assigned because it has no
 * initializer.
 */
package com.evlarel.model;

import java.util.ArrayList;

/**
 * 点击 确定接单 的订单信息,Model
 * */

public class SendOrderPageInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public ArrayList<SendOrderInfo> return_data;
}
