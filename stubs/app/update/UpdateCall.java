// Stand-in for Play Core (the completeUpdate service call and its posting wrapper): plain stand-in. Only
// reachable with a bound service, which never exists here; kind 2 runs the wrapped call, kind 1 fails as
// "API not available" (-9).
package app.update;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class UpdateCall implements Runnable {
    private final TaskCompletionSource source;
    private final Object payload;
    private final int kind;

    public UpdateCall(Object owner, TaskCompletionSource source, TaskCompletionSource result, Object payload, int kind) {
        this.source = source;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((Runnable) payload).run();
        } else {
            source.trySetException(new com.google.android.play.core.install.InstallException(-9));
        }
    }
}
