/*
 * Carries the current user's profile as public strings only, so numeric values such as money, age
 * and invite_num arrive as text and must be parsed before any arithmetic. ChatUserPageInfo wraps
 * one under info.
 */
package com.evlarel.model;

/**
 * 当前用户信息,Model
 * */

public class ChatUserInfo extends BaseInfo {


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public String id;
	public String nick;
	public String password;
	public String name;
	public String age;
	public String sex;
	public String signature;
	public String email;
	public String phone;
	public String money;
	public String invite_num;
	public String pid;
	public String link;
	public String link_view;
	public String level;
	public String major;
	public String school_name;
	public String school_id;
	public String pay_passwork;
	public String face;
	public String type_id;
	public String time;
	public String status;
}
