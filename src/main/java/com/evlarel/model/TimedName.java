package com.evlarel.model;

public class TimedName {
	public String path;
	public String name;
	public long timestamp;

	public TimedName(String path, String name, long timestamp) {
		this.path = path;
		this.name = name;
		this.timestamp = timestamp;
	}

	/**
	 * Equality uses path only, ignoring case; name and timestamp do not count, so entries that
	 * differ only in time compare equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;
		try {
			TimedName tn = (TimedName) o;
			return this.path.equalsIgnoreCase(tn.path);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return super.equals(o);
	}

	/**
	 * Hashes the path as equals compares it: equalsIgnoreCase folds each code point through upper
	 * and then lower case, so paths equal ignoring case hash alike.
	 */
	@Override
	public int hashCode() {
		return hashIgnoringCase(path);
	}

	static int hashIgnoringCase(String s) {
		int h = 0;
		for (int i = 0; i < s.length(); i += Character.charCount(s.codePointAt(i)))
			h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.codePointAt(i)));
		return h;
	}
}
