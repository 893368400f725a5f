/*
 * Describes one payout in detail, flattened with its account type: cash_table_ fields give amount,
 * account, verify flag, status and times, and account_type_table_ fields the type's name, icon and
 * enabled flag. It has every OutcomeInfo field plus cash_table_operation_time, both modified
 * times, the type's created time and is_enabled.
 */
package com.evlarel.model;

/**
 * 提现详情页面信息
 * */
public class WithdrawDetailsInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public String cash_table_id;
	public String cash_table_type;	
	public String cash_table_object_id;
	public String cash_table_object_name;
	public String cash_table_operation_id;	
	public String cash_table_operation_time;	
	public String cash_table_money;	
	public String cash_table_account_type_id;	
	public String cash_table_account;	
	public String cash_table_created_time;
	public String cash_table_modified_time;
	public String cash_table_is_verify;	
	public String cash_table_status;		
	public String account_type_table_id;		
	public String account_type_table_account_name;		
	public String account_type_table_icon;
	public String account_type_table_created_time;
	public String account_type_table_modified_time;
	public String account_type_table_is_enabled;


}
