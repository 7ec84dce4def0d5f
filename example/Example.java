/*
 * Binds a trace context built from three arguments to this thread, then prints what
 * WeaveConf.addTxTag put into a new LineLog.
 */
import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;
import valvadex.log4j_2_17.WeaveConf;
import valvadex.logsink.LineLog;

public class Example {
	public static void main(String[] args) {
		TraceContext ctx = new TraceContext();
		// The first argument must parse as a long, or this throws.
		ctx.txid = Long.parseLong(args[0]);
		ctx.login = args[1];
		ctx.http_host = args[2];
		TraceContextManager.setLocalContext(ctx);
		LineLog lineLog = new LineLog();
		WeaveConf.addTxTag(lineLog);
		System.out.println("depth=" + WeaveConf.trace_log4j_stack_depth + " appenders=" + WeaveConf.trace_log4j_appender_set.size());
		System.out.println("fields=" + lineLog.fields + " tags=" + lineLog.tags);
	}
}
