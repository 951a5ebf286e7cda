// Stand-in for Play Core (AppUpdateManager): plain stand-in. No update is ever available and no install runs;
// a() = getAppUpdateInfo, b(listener) = registerListener, field b holds the listeners (b.b = unregister).
package s4;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class e_2 extends app.update.AppUpdateManager {
    public final Listeners b = new Listeners();

    public e_2(Context context) {
        super(context);
    }

    /** Update not available (1), install status unknown (0). */
    public Task<a_2> a() {
        return Tasks.forResult(new a_2(1, 0));
    }

    public void b(u4.a_2 listener) {
        b.a(listener);
    }

    public static final class Listeners {
        private final List<u4.a_2> listeners = new ArrayList<>();

        public synchronized void a(u4.a_2 listener) {
            listeners.add(listener);
        }

        public synchronized void b(u4.a_2 listener) {
            listeners.remove(listener);
        }
    }
}
