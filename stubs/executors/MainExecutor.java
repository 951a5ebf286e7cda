// Stand-in for Cloud Firestore (util.Executors under another name): the default callback executor,
// which runs listeners on the main looper.
// Working replacement.
package executors;

import java.util.concurrent.Executor;

public final class MainExecutor {
    public static final Executor executor = S5.l_2.a;

    private MainExecutor() {
    }
}
