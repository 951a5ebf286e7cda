// Stand-in for Google datatransport (the holder of the event store, renamed): plain stand-in.
package app.scheduling.store;

public class LogStateHolder {
    public Object store;
}
