// Stand-in for Play services measurement (merged service task): plain stand-in.
package app.dispatch;

public class EventsTask implements Runnable {
    public Events events;

    public EventsTask(int kind) {
    }

    @Override
    public void run() {
    }
}
