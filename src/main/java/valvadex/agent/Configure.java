/*
 * Reads settings from JVM system properties through one shared instance; reload runs every
 * observer registered with ConfObserver.
 */
package valvadex.agent;

import valvadex.lang.conf.ConfObserver;

public class Configure {
	private static Configure instance = new Configure();

	public static Configure getInstance() {
		return instance;
	}

	public String getValue(String key) {
		return System.getProperty(key);
	}

	/**
	 * Missing and non-integer values both return def, since parseInt rejects null.
	 */
	public int getInt(String key, int def) {
		try {
			return Integer.parseInt(getValue(key));
		} catch (Exception e) {
			return def;
		}
	}

	public boolean getBoolean(String key, boolean def) {
		String value = getValue(key);
		return value == null ? def : Boolean.parseBoolean(value);
	}

	public void reload() {
		ConfObserver.run();
	}
}
