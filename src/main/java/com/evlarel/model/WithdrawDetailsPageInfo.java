package com.evlarel.model;

/**
 * WithdrawDetailsPageInfo类
 *   提现详情 Model 类
 */
public class WithdrawDetailsPageInfo extends BaseInfo {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * A single entry under data, not a list; null until assigned.
	 */
	public  WithdrawDetailsInfo data;


}
