// Stand-in for Firebase Remote Config (ConfigFetchHandler, R8 name k6.i_2): working replacement with no
// server; a fetch (k6.f_2) returns the defaults.
package k6;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class i_2 {
    /** DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS: 12 hours. */
    public static final long i = 43200L;
    /** BACKOFF_TIME_DURATIONS_IN_MINUTES; the app only reads it, so it is empty. */
    public static final int[] j = {};

    /** The executor fetches run on. */
    public final Executor c;
    /** The fetched-values cache. */
    public final c_2 e = new c_2();
    /** The settings. */
    public final l_2 g;
    /** Custom request headers. */
    public final Map<String, String> h = new HashMap<>();
    final c_2 defaults;

    public i_2(Executor executor, c_2 defaults, l_2 metadata) {
        this.c = executor;
        this.defaults = defaults;
        this.g = metadata;
    }
}
