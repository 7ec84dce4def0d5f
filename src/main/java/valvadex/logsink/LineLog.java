/*
 * Mutable record of one log line: typed field values and string tags.
 */
package valvadex.logsink;

import java.util.HashMap;
import java.util.Map;

public class LineLog {
	public Map<String, Object> fields = new HashMap<>();
	public Map<String, String> tags = new HashMap<>();
}
