/*
 * Wraps java.util.regex matching. Each public method delegates to a private helper: the find and
 * whole-match helpers wrap the Matcher in a MatchItemImpl or give null, and the range helpers turn
 * start and end offsets into an f_2 through g_2.u.
 */
package app.text;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import o9.f_2;
import o9.g_2;

public abstract class RegexMatches {
	public static final MatchItem findFrom(Matcher with, int startIndex, CharSequence input) {
		return findMatchFrom(with, startIndex, input);
	}

	public static final MatchItem matchWhole(Matcher with, CharSequence input) {
		return matchEntire(with, input);
	}

	public static final f_2 rangeOf(MatchResult matchResult) {
		return toRange(matchResult);
	}

	public static final f_2 groupRange(MatchResult matchResult, int groupIndex) {
		return toGroupRange(matchResult, groupIndex);
	}

	/**
	 * Matcher.find(int) resets the matcher and searches from startIndex, and throws
	 * IndexOutOfBoundsException if startIndex is below zero or past the input length. If nothing
	 * is found the result is null, not an empty item.
	 */
	private static final MatchItem findMatchFrom(Matcher matcher, int startIndex, CharSequence input) {
		if (!matcher.find(startIndex)) {
			return null;
		}
		return new MatchItemImpl(matcher, input);
	}

	/**
	 * matches() succeeds only when the whole region matches, not just a part of it; on failure the
	 * result is null.
	 */
	private static final MatchItem matchEntire(Matcher matcher, CharSequence input) {
		if (!matcher.matches()) {
			return null;
		}
		return new MatchItemImpl(matcher, input);
	}

	private static final f_2 toRange(MatchResult matchResult) {
		return g_2.u(matchResult.start(), matchResult.end());
	}

	/**
	 * If group i took no part in the match, start and end both give -1. An index above groupCount
	 * throws IndexOutOfBoundsException.
	 */
	private static final f_2 toGroupRange(MatchResult matchResult, int i) {
		return g_2.u(matchResult.start(i), matchResult.end(i));
	}
}
