package app.text;

/*
 * Static helper functions for working with Chars.
 */
abstract class CharUtil extends CharBase {
	/**
	 * Throws an [IllegalArgumentException] if the char passed is not a decimal digit,
	 * otherwise returns its decimal value.
	 */
	public static int decimalDigitValue(char c) {
		// CharBase.digit returns a negative value when c is not a radix-10 digit, which is turned
		// into an exception here.
		int digit = CharBase.digit(c, 10);
		if (digit < 0) {
			throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
		}
		return digit;
	}

	/**
	 * Compares two chars, optionally ignoring their case.
	 */
	public static final boolean charsEqual(char c, char other, boolean ignoreCase) {
		if (c == other) {
			return true;
		}
		if (!ignoreCase) {
			return false;
		}
		// Some characters only compare equal after both upper- and lower-casing, so both forms are
		// checked; identical chars already returned true above.
		char upperCase = Character.toUpperCase(c);
		char upperCase2 = Character.toUpperCase(other);
		return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
	}
}
