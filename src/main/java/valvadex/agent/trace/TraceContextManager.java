package valvadex.agent.trace;

public class TraceContextManager {
	/**
	 * Each thread sees only its own context, or null before any set.
	 */
	private static ThreadLocal<TraceContext> local = new ThreadLocal<>();

	public static TraceContext getLocalContext() {
		return local.get();
	}

	// The agent binds a transaction at its start, and null at its end.
	public static void setLocalContext(TraceContext ctx) {
		local.set(ctx);
	}
}
