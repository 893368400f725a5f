package com.evlarel.model;

public class TimedName {
	public String name;
	public String value;
	public long timestamp;

	public TimedName(String name, String value, long timestamp) {
		this.name = name;
		this.value = value;
		this.timestamp = timestamp;
	}

	/**
	 * Equality uses name only, ignoring case; value and timestamp do not count, so entries that
	 * differ only in time compare equal.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			TimedName tn = (TimedName) o;
			return this.name.equalsIgnoreCase(tn.name);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return super.equals(o);
	}

}
