/*
 * Lists IncomeInfo entries under return_data, which stays null until assigned because it has no
 * initializer.
 */
package com.evlarel.model;

import java.util.ArrayList;

/**
 * 收入分页信息,Model
 * */

public class IncomePageInfo extends BaseInfo{


	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	public ArrayList<IncomeInfo> return_data;
	
}
