// Stand-in for AndroidX concurrent-futures (androidx.concurrent.futures.CallbackToFutureAdapter):
// plain stand-in with the Completer fields MultiModeCallback's library kind sets and the SafeFuture
// delegate it completes; no job reaches it.
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    public static final class Completer {
        public Object tag;
        public SafeFuture future;
        public Object cancellationFuture;
        public boolean attemptedSetting;
    }

    public static final class SafeFuture {
        public final AbstractResolvableFuture delegate = new AbstractResolvableFuture() {
        };
    }
}
