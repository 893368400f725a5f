/*
 * Lists OutcomeInfo entries under return_data, which stays null until assigned because it has no
 * initializer.
 */
package com.evlarel.model;

import java.util.ArrayList;

/**
 * 支出列表信息
 * */
public class OutcomePageInfo extends BaseInfo{


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public ArrayList<OutcomeInfo> return_data;
}
