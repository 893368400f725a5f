/*
 * Describes one account bound by a distributor: holder name, account number, ID card number,
 * status and timestamps as strings, with its account type nested as a BankAccountInfo.
 */
package com.evlarel.model;

/**
 * 分销员银行账户信息
 * */
public class BindingBankInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public String id;
	public String account_type_id;		
	public String type;		
	public String object_id;	
	public String bank_address;	
	public String truename;	
	public String status;	
	public String account;	
	public String id_card_number;		
	public String created_time;
	public String modified_time;
	public String operator_id;
	public BankAccountInfo AccountType;
}
