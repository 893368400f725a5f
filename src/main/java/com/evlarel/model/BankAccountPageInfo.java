/*
 * Wraps a list of BankAccountInfo under data, which stays null until assigned because it has no
 * initializer.
 */
package com.evlarel.model;

import java.util.ArrayList;

/**
 * 分销员银行账户列表信息
 * */
public class BankAccountPageInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;

	public ArrayList<BankAccountInfo> data;
}
