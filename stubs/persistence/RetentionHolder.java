// Stand-in for Google datatransport (EventStore interface, renamed): plain stand-in.
package persistence;

public interface RetentionHolder {
}
