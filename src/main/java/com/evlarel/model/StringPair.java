/*
 * Holds two strings set by the constructor, and both fields stay public and can be reassigned
 * later.
 */
package com.evlarel.model;

public class StringPair {
	public String first;
	public String second;

	public StringPair(String first, String second) {
		this.first = first;
		this.second = second;
	}
}
