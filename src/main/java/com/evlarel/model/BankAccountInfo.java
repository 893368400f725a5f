/*
 * Holds one account type as public strings, with the enabled flag and timestamps kept as text;
 * BindingBankInfo nests it as AccountType.
 */
package com.evlarel.model;

/**
 * 分销员银行账号信息
 * */
public class BankAccountInfo extends BaseInfo {

	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public String icon;
	public String account_name;
	public String id;
	public String is_enabled;
	public String created_time;
	public String modified_time;

}
