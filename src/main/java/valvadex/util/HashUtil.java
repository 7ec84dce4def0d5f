/*
 * Hashes a string with String.hashCode; a null argument throws NullPointerException.
 */
package valvadex.util;

public class HashUtil {
	public static int hash(String str) {
		return str.hashCode();
	}
}
