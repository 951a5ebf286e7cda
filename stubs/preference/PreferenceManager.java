// Stand-in for AndroidX Preference (androidx.preference.PreferenceManager): working replacement.
package preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    public static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
    }
}
