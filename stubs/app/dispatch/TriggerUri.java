// Stand-in for Play services measurement (trigger URI): plain stand-in.
package app.dispatch;

public class TriggerUri {
    public int source;
    public long timestamp;
    public String uri;
}
