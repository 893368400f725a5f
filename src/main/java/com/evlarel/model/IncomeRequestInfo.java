/*
 * Outer income wrapper, read as data.return_data to reach the IncomeInfo list.
 */
package com.evlarel.model;

/**
 * 收入请求返回信息,Model
 * */

public class IncomeRequestInfo extends BaseInfo{

	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public IncomePageInfo data;
}
