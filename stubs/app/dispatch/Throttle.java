// Stand-in for Play services measurement (scheduled task): plain stand-in.
package app.dispatch;

public class Throttle {
    public long pending;

    public void execute() {
    }
}
