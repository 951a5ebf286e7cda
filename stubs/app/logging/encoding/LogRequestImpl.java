// Stand-in for the datatransport cct value type LogRequestImpl (AutoValue_BatchedLogRequest): plain stand-in.
package app.logging.encoding;

public final class LogRequestImpl extends LogRequest {
}
