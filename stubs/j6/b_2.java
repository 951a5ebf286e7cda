// Stand-in for Firebase Remote Config (FirebaseRemoteConfig, R8 name j6.b_2): working replacement, one per
// Application. The code sets the defaults (parsed from the xml resource) and fetches and activates through
// the members below; with no server, the fetch returns the defaults, which activate() then makes active.
package j6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import appcore.AppRegistry;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class b_2 {
    /** The application context. */
    public final Context a;
    /** The config executor: runs on the main looper. */
    public final Executor c = new Handler(Looper.getMainLooper())::post;
    /** The defaults cache. */
    public final k6.c_2 f = new k6.c_2();
    /** The fetch handler. */
    public final k6.i_2 g;
    /** The get-parameter handler (active, then default values). */
    public final k6.j_2 h;

    public b_2(AppRegistry app) {
        this.a = app.context;
        this.g = new k6.i_2(c, f, new k6.l_2(a.getSharedPreferences("remote_config_settings", 0)));
        this.h = new k6.j_2(new k6.c_2(), f);
    }

    /** getInstance(). */
    public static b_2 a() {
        return (b_2) AppRegistry.getInstance().get(b_2.class);
    }

    /** getString(key): the active value, else the default, else "". */
    public String b(String key) {
        String value = k6.j_2.c(h.c, key);
        if (value == null) {
            value = k6.j_2.c(h.d, key);
        }
        if (value == null) {
            k6.j_2.d(key, "String");
            return "";
        }
        return value;
    }

    /** activate(): the fetched values become the active ones. */
    Task<Boolean> activate() {
        k6.e_2 fetched = g.e.c();
        if (fetched == null || fetched == h.c.c()) {
            return Tasks.forResult(false);
        }
        h.c.e(fetched);
        return Tasks.forResult(true);
    }
}
