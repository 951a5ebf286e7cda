// Stand-in for AndroidX concurrent-futures (CallbackToFutureAdapter.SafeFuture, shortened name): plain
// stand-in; b is its delegate future (cancel, w = setException, u = set).
package t;

public final class j_2 {
    public final Delegate b = new Delegate();

    /** AbstractResolvableFuture. */
    public static final class Delegate {
        private boolean done;

        public boolean cancel(boolean mayInterrupt) {
            return complete();
        }

        /** setException. */
        public boolean w(Throwable throwable) {
            return complete();
        }

        /** set. */
        public boolean u(Object value) {
            return complete();
        }

        private boolean complete() {
            boolean first = !done;
            done = true;
            return first;
        }
    }
}
