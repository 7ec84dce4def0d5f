/*
 * Static switches, all initially on, for which transaction values join log lines.
 */
package valvadex.agent.conf;

public class ConfLogSink {
	public static boolean logsink_trace_txid_enabled = true;
	public static boolean logsink_trace_login_enabled = true;
	public static boolean logsink_trace_httphost_enabled = true;
}
