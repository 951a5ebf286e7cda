// Stand-in for the datatransport cct value type LogEventImpl (AutoValue_LogRequest): plain stand-in.
package app.logging.encoding;

public final class LogEventImpl extends LogEvent {
}
