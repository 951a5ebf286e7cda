// Stand-in for Firebase Remote Config (ConfigCacheClient, R8 name k6.c_2): working replacement, held in memory.
package k6;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 {
    private e_2 container;

    /** getBlocking(): the cached container, or null. */
    public synchronized e_2 c() {
        return container;
    }

    /** get(). */
    public Task<e_2> b() {
        return Tasks.forResult(c());
    }

    /** put(container). */
    public Task<e_2> e(e_2 container) {
        synchronized (this) {
            this.container = container;
        }
        return Tasks.forResult(container);
    }
}
