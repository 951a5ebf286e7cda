// Stand-in for AndroidX Preference: PreferenceManager under the name PregnancyApp calls; hands on.
package preference;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
