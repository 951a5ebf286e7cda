// Stand-in for AndroidX Preference: PreferenceManager under the name PregnancyApp and others call;
// hands on.
// Working replacement.
package preference;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getDefaultSharedPreferencesName(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }
}
