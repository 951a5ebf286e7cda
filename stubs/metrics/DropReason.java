// Stand-in for Google datatransport (LogEventDropped.Reason, renamed): plain stand-in.
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD
}
