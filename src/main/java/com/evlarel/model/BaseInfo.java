package com.evlarel.model;

import java.io.Serializable;

/**
 * 详情Model基类,实现Serializable接口
 * */
public class BaseInfo implements Serializable {

	/**
	 * serialVersionUID
	 */

	private static final long serialVersionUID = 1L;
}
