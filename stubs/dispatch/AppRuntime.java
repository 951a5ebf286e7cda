// Stand-in for Play services measurement (runtime singleton under a second name): thin subclass of app.dispatch.MeasurementRuntime.
// Plain stand-in.
package dispatch;

import app.dispatch.MeasurementRuntime;

public class AppRuntime extends MeasurementRuntime {
    public Object clock = new Object();
    public Logger log;
    public final Tracker tracker = new Tracker();

    public static void checkInitialized(Object component) {
    }

    public Tracker tracker() {
        return tracker;
    }

    public static class Tracker {
        public void restart() {
        }
    }
}
