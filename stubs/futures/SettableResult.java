// Stand-in for WorkManager's SettableFuture: plain stand-in.
package futures;

public class SettableResult {
    public boolean isDone() {
        return false;
    }

    public boolean cancel(boolean interrupt) {
        return false;
    }

    public boolean setException(Throwable error) {
        return false;
    }
}
