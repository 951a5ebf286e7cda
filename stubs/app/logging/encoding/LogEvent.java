// Stand-in for the datatransport cct value type LogEvent (LogRequest): plain stand-in.
package app.logging.encoding;

public abstract class LogEvent {
}
