// Stand-in for Firebase Remote Config (ConfigGetParameterHandler, R8 name k6.j_2): working replacement.
package k6;

import android.util.Log;

import org.json.JSONException;

import java.util.regex.Pattern;

public final class j_2 {
    /** Values read as true. */
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Values read as false. */
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** The active values. */
    public final c_2 c;
    /** The default values. */
    public final c_2 d;

    public j_2(c_2 active, c_2 defaults) {
        this.c = active;
        this.d = defaults;
    }

    /** getStringFromCache(cache, key): the value, or null when absent. */
    public static String c(c_2 cache, String key) {
        e_2 container = cache.c();
        if (container == null) {
            return null;
        }
        try {
            return container.b.getString(key);
        } catch (JSONException ex) {
            return null;
        }
    }

    /** callListeners(key, container): no personalization listeners are registered. */
    public void b(String key, e_2 container) {
    }

    /** logParameterValueDoesNotExist(key, type). */
    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "Parameter " + key + " has no " + type + " value.");
    }
}
