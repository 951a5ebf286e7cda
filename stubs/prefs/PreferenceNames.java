// Stand-in for AndroidX Preference (PreferenceManager.getDefaultSharedPreferencesName as
// defaultName): thin class handing on to preference.PreferenceManager.
// Working replacement.
package prefs;

import android.content.Context;
import preference.PreferenceManager;

public final class PreferenceNames {
    private PreferenceNames() {
    }

    public static String defaultName(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }
}
