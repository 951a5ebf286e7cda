// Stand-in for Google datatransport (ClientHealthMetricsStore, renamed): plain stand-in.
package persistence;

public interface DroppedEventsHolder {
}
