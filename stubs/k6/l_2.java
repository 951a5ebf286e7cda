// Stand-in for Firebase Remote Config (ConfigMetadataClient, R8 name k6.l_2): working replacement.
package k6;

import android.content.SharedPreferences;

public final class l_2 {
    /** The settings store (minimum_fetch_interval_in_seconds, ...). */
    public final SharedPreferences a;

    public l_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
