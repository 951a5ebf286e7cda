// Stand-in for AndroidX concurrent-futures (androidx.concurrent.futures.AbstractResolvableFuture):
// plain stand-in; cancel, setException and set report true only for the first completion.
package androidx.concurrent.futures;

public abstract class AbstractResolvableFuture {
    private boolean done;

    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete();
    }

    public boolean setException(Throwable throwable) {
        return complete();
    }

    public boolean set(Object value) {
        return complete();
    }

    /**
     * Keeps no value or listeners; AndroidX stores the result for get.
     */
    private boolean complete() {
        boolean first = !done;
        done = true;
        return first;
    }
}
