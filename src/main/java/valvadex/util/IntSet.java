/*
 * HashSet of boxed integers; put adds a value, ignoring duplicates.
 */
package valvadex.util;

import java.util.HashSet;

public class IntSet extends HashSet<Integer> {
	public void put(int value) {
		add(value);
	}
}
