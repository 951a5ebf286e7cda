// Stand-in for AndroidX Preference (PreferenceManager.getDefaultSharedPreferencesName as
// getPrefsName): thin class handing on to preference.PreferenceManager.
// Working replacement.
package prefs;

import android.content.Context;
import preference.PreferenceManager;

public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static String getPrefsName(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }
}
