/*
 * Null-tolerant helpers; tokenizer splits on a literal delimiter, so " A, ,B,A" gives four tokens,
 * one of them blank.
 */
package valvadex.util;

import java.util.regex.Pattern;

public class StringUtil {
	public static String[] tokenizer(String str, String delim) {
		return str == null ? null : str.split(Pattern.quote(delim));
	}

	public static String trimToEmpty(String str) {
		return str == null ? "" : str.trim();
	}
}
