// Stand-in for androidx.loader ModernAsyncTask's WorkerRunnable: plain stand-in; computes nothing.
package app.dispatch;

import java.util.concurrent.Callable;

public final class CallbackWrapper implements Callable {
    public final Object owner;
    public final int kind;

    public CallbackWrapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
