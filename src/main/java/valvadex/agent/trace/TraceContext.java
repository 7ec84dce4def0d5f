/*
 * Plain holder for one transaction's id, login and HTTP host.
 */
package valvadex.agent.trace;

public class TraceContext {
	public long txid;
	public String login;
	public String http_host;
}
