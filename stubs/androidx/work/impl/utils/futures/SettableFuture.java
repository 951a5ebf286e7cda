// Stand-in for AndroidX WorkManager (androidx.work.impl.utils.futures.SettableFuture): plain
// stand-in.
package androidx.work.impl.utils.futures;

public final class SettableFuture {
    private SettableFuture() {
    }

    public static SettableFuture create() {
        return new SettableFuture();
    }

    public boolean isDone() {
        return false;
    }

    public boolean cancel(boolean interrupt) {
        return false;
    }

    /**
     * This never completes, while the library's setException and cancel complete a pending future.
     */
    public boolean setException(Throwable error) {
        return false;
    }
}
