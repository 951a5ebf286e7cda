// Stand-in for the datatransport cct value type PoseLogImpl (AutoValue_LogEvent): plain stand-in.
package app.logging.encoding;

public final class PoseLogImpl extends PoseLog {
}
