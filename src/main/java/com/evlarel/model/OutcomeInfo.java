/*
 * Holds one payout record flattened with its account type: cash_table_ fields give amount, target
 * account, verify flag and status, and account_type_table_ fields the type's name and icon.
 * WithdrawDetailsInfo has all of these fields and a few more.
 */
package com.evlarel.model;

/**
 * 支出信息
 * */
public class OutcomeInfo extends BaseInfo{


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public String cash_table_id;
	public String cash_table_type;	
	public String cash_table_object_id;
	public String cash_table_object_name;	
	public String cash_table_operation_id;		
	public String cash_table_money;	
	public String cash_table_account_type_id;		
	public String cash_table_account;		
	public String cash_table_created_time;	
	public String cash_table_is_verify;	
	public String cash_table_status;		
	public String account_type_table_id;	
	public String account_type_table_account_name;	
	public String account_type_table_icon;
}
