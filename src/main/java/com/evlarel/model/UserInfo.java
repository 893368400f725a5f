/*
 * Holds a user's profile as strings, so money, total_money and total_order arrive as text that
 * needs parsing before arithmetic. UserPageInfo wraps one under data.
 */
package com.evlarel.model;

/**
 * 用户信息
 * */
public class UserInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public String id;
	public String nickname;
	public String motto;
	public String password;	
	public String address;	
	public String birthday;	
	public String sex;		
	public String email;
	public String phone;	
	public String money;	
	public String total_money;	
	public String face;	
	public String total_order;		
	public String status;		
	public String truename;		
	public String orgname;		
	public String created_time;	
	public String modified_time;
}
