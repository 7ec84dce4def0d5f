/*
 * Holds the log4j weaving settings as static fields, loaded from Configure when the class
 * initializes and reloaded each time ConfObserver runs the callback registered under the plugin
 * title. Appender names are stored only as hashes in an IntSet, and a flag records whether any
 * were given. addTxTag copies the local trace context's txid, login and HTTP host onto a LineLog
 * when the matching log-sink switches are on.
 */
package valvadex.log4j_2_17;

import valvadex.agent.Configure;
import valvadex.agent.conf.ConfLogSink;
import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;
import valvadex.lang.conf.ConfObserver;
import valvadex.logsink.LineLog;
import valvadex.util.HashUtil;
import valvadex.util.IntSet;
import valvadex.util.StringUtil;

public class WeaveConf {
	public static String weaving_plugin_title = "weaving@log4j-2.17";
	public static int trace_log4j_stack_depth = 50;
	public static boolean trace_log4j_console_enabled = true;
	public static boolean trace_log4j_appender_enabled = false;
	public static IntSet trace_log4j_appender_set = new IntSet();
	/**
	 * Set by config() so callers can test for a non-empty appender set without calling size().
	 */
	public static boolean _has_trace_log4j_appender_set = false;

	static {
		config();
		ConfObserver.add(weaving_plugin_title, new Runnable() {
			public void run() {
				config();
			}
		});
	}

	protected static void config() {
		Configure conf = Configure.getInstance();
		trace_log4j_stack_depth = conf.getInt("trace_log4j_stack_depth", 50);
		// Negative depths are clamped to zero, so a configured value of -5 becomes 0.
		if (trace_log4j_stack_depth <= 0)
			trace_log4j_stack_depth = 0;
		trace_log4j_console_enabled = conf.getBoolean("trace_log4j_console_enabled", true);
		trace_log4j_appender_enabled = conf.getBoolean("trace_log4j_appender_enabled", false);
		trace_log4j_appender_set = toHashSet("trace_log4j_appender_set", conf, ",");
		_has_trace_log4j_appender_set = trace_log4j_appender_set.size() > 0;

	}

	// Splits the configured value and stores the hash of each non-empty entry
	private static IntSet toHashSet(String key, Configure conf, String delim) {
		IntSet set = new IntSet();
		String[] vv = StringUtil.tokenizer(conf.getValue(key), delim);
		if (vv != null) {
			for (String x : vv) {
				try {
					x = StringUtil.trimToEmpty(x);
					if (x.length() > 0) {
						set.put(HashUtil.hash(x));
					}
				} catch (Exception e) {
				}
			}
		}
		return set;
	}

	public static void addTxTag(LineLog lineLog) {
			TraceContext ctx = TraceContextManager.getLocalContext();
			if (ctx != null) {
				// A txid of 0 is treated as having no transaction id and is left out.
				if (ConfLogSink.logsink_trace_txid_enabled && ctx.txid != 0) {
					lineLog.fields.put("@txid", ctx.txid);
				}
				if (ConfLogSink.logsink_trace_login_enabled && ctx.login != null) {
					lineLog.fields.put("@login", ctx.login);
				}
				if (ConfLogSink.logsink_trace_httphost_enabled && ctx.http_host != null) {
					// The host is written to tags, while txid and login are written to fields.
					lineLog.tags.put("httphost", ctx.http_host);
				}

			}
	}

}
