/*
 * Outer payout wrapper, read as data.return_data to reach the OutcomeInfo list.
 */
package com.evlarel.model;

/**
 * 支出详情
 * */
public class OutcomeRequestInfo extends BaseInfo {

	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public OutcomePageInfo data;

}
