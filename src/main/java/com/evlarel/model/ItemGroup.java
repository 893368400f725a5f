/*
 * Groups TimedName items under a title and a head entry, and two groups count as equal when their
 * titles match ignoring case.
 */
package com.evlarel.model;

import java.util.List;

public class ItemGroup {
	public String key;
	public String title;
	public TimedName head;
	public List<TimedName> items;
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;
		// A non-ItemGroup argument lands in the catch and then fails the identity check.
		try {
			ItemGroup g = (ItemGroup) o;
			return this.title.equalsIgnoreCase(g.title);
		} catch (java.lang.ClassCastException e) {
			e.printStackTrace();
		}
		return super.equals(o);
	}

	/**
	 * Matches equals: titles equal ignoring case hash alike.
	 */
	@Override
	public int hashCode() {
		return TimedName.hashIgnoringCase(title);
	}
}
