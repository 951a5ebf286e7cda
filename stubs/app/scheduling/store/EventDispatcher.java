// Stand-in for Google datatransport (WorkInitializer, renamed): plain stand-in.
package app.scheduling.store;

public class EventDispatcher {
    public Object store;
    public Scheduler scheduler;

    /** WorkScheduler. */
    public interface Scheduler {
        void schedule(transport.Event event, int attempt, boolean force);
    }
}
