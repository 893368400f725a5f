/*
 * Wraps a list of BindingBankInfo under data, which stays null until assigned because it has no
 * initializer.
 */
package com.evlarel.model;

import java.util.ArrayList;

/**
 * 分销员绑定银行卡列表信息
 * */
public class BindingBankPageInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;

	public ArrayList<BindingBankInfo> data;
}
