// Stand-in for Cloud Firestore (util.Executors, R8 name S5.l_2): the default callback executor, which
// runs listeners on the main looper.
// Working replacement.
package S5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class l_2 {
    /** DEFAULT_CALLBACK_EXECUTOR. */
    public static final Executor a = new Handler(Looper.getMainLooper())::post;

    private l_2() {
    }
}
