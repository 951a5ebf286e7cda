// Stand-in for AndroidX Preference (androidx.preference.PreferenceManager, shortened name;
// a = getDefaultSharedPreferences, b = getDefaultSharedPreferencesName): thin class handing on to
// preference.PreferenceManager.
// Working replacement.
package u0;

import android.content.Context;
import android.content.SharedPreferences;
import preference.PreferenceManager;

public final class w_2 {
    private w_2() {
    }

    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String b(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }
}
