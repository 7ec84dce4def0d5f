/*
 * Checks, through system properties and Configure.reload, that WeaveConf bounds and defaults its
 * settings, and that addTxTag copies the thread's trace context into a LineLog under the
 * ConfLogSink switches.
 */
package valvadex.log4j_2_17;

import static org.junit.Assert.*;

import org.junit.Test;

import valvadex.agent.Configure;
import valvadex.agent.conf.ConfLogSink;
import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;
import valvadex.logsink.LineLog;

public class WeaveConfTest {
	@Test
	public void settingsAreLoadedAndReapplied() {
		// Expected results: -5 becomes 0, and the blank and repeated entries leave two appenders.
		System.setProperty("trace_log4j_stack_depth", "-5");
		System.setProperty("trace_log4j_appender_set", " A, ,B,A");
		System.setProperty("trace_log4j_console_enabled", "false");
		Configure.getInstance().reload();
		assertEquals(0, WeaveConf.trace_log4j_stack_depth);
		assertEquals(2, WeaveConf.trace_log4j_appender_set.size());
		assertTrue(WeaveConf._has_trace_log4j_appender_set);
		assertFalse(WeaveConf.trace_log4j_console_enabled);

		// An unparsable depth falls back to 50, and a cleared appender property clears the
		// has-flag.
		System.setProperty("trace_log4j_stack_depth", "x");
		System.clearProperty("trace_log4j_appender_set");
		Configure.getInstance().reload();
		assertEquals(50, WeaveConf.trace_log4j_stack_depth);
		assertFalse(WeaveConf._has_trace_log4j_appender_set);
	}

	@Test
	public void addTxTagFollowsContextAndSwitches() {
		TraceContext ctx = new TraceContext();
		ctx.login = "kim";
		ctx.http_host = "shop:8080";
		TraceContextManager.setLocalContext(ctx);
		LineLog lineLog = new LineLog();
		WeaveConf.addTxTag(lineLog);
		assertEquals("kim", lineLog.fields.get("@login"));
		assertEquals("shop:8080", lineLog.tags.get("httphost"));
		// txid is still zero here, and no @txid field is expected.
		assertNull(lineLog.fields.get("@txid"));

		ctx.txid = 42;
		// This static switch stays false for the rest of the JVM run.
		ConfLogSink.logsink_trace_login_enabled = false;
		lineLog = new LineLog();
		WeaveConf.addTxTag(lineLog);
		assertEquals(42L, lineLog.fields.get("@txid"));
		assertNull(lineLog.fields.get("@login"));
	}
}
