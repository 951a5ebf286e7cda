// Stand-in for Google datatransport (ClientMetrics, renamed): plain stand-in.
package metrics;

public class DroppedEventsSummary {
    public static final int COUNT = 0;
}
