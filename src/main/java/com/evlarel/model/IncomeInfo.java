/*
 * Holds one income record joined with its shop in a single flat object: shop_table_ fields
 * describe the shop and income_table_ fields the record itself. The amount in income_table_money
 * is text and must be parsed before summing.
 */
package com.evlarel.model;

/**
 * 收入信息
 * */
public class IncomeInfo extends BaseInfo {

	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
	
	public String shop_table_id;
	public String shop_table_shop_name;
	public String shop_table_shop_logo;
	public String shop_table_shop_address;			
	public String shop_table_phone;		
	public String shop_table_school_id;
	public String shop_table_area_id;
	public String income_table_id;		
	public String income_table_type;	
	public String income_table_object_id;		
	public String income_table_order_sn;	
	public String income_table_money;		
	public String income_table_is_delete;	
	public String income_table_created_time;

}
