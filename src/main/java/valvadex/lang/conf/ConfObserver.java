/*
 * Stores callbacks by name, so re-adding a name replaces the earlier one; run calls each in no
 * fixed order.
 */
package valvadex.lang.conf;

import java.util.concurrent.ConcurrentHashMap;

public class ConfObserver {
	private static ConcurrentHashMap<String, Runnable> observers = new ConcurrentHashMap<>();

	public static void add(String name, Runnable run) {
		observers.put(name, run);
	}

	public static void run() {
		for (Runnable run : observers.values()) {
			run.run();
		}
	}
}
