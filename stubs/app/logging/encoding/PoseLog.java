// Stand-in for the datatransport cct value type PoseLog (LogEvent): plain stand-in.
package app.logging.encoding;

public abstract class PoseLog {
}
