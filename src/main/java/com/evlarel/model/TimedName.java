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
		if (o == null)
			return false;
		try {
			TimedName tn = (TimedName) o;
			return this.name.equalsIgnoreCase(tn.name);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return super.equals(o);
	}

	/**
	 * Hashes the name as equals compares it: equalsIgnoreCase folds each code point through upper
	 * and then lower case, so names equal ignoring case hash alike.
	 */
	@Override
	public int hashCode() {
		return hashIgnoringCase(name);
	}

	static int hashIgnoringCase(String s) {
		int h = 0;
		for (int i = 0; i < s.length(); i += Character.charCount(s.codePointAt(i)))
			h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.codePointAt(i)));
		return h;
	}
}
