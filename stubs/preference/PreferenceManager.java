// Stand-in for AndroidX Preference (androidx.preference.PreferenceManager; c = mSharedPreferences,
// f = mSharedPreferencesName, g = mSharedPreferencesMode, h = mPreferenceScreen, f(Context) =
// inflateFromResource of the app's preference xml, whose id R8 folded into the call): working
// replacement.
package preference;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceInflater;
import androidx.preference.PreferenceScreen;

public class PreferenceManager {
    // The preference xml (res/xml/root_preferences.xml), looked up by name.
    private static final String PREFERENCES_XML = "root_preferences";

    public SharedPreferences c;
    public String f;
    public int g;
    public PreferenceScreen h;
    private final Context context;

    public PreferenceManager(Context context) {
        this.context = context;
        this.f = getDefaultSharedPreferencesName(context);
    }

    public static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        if (c == null) {
            c = context.getSharedPreferences(f, g);
        }
        return c;
    }

    public PreferenceScreen f(Context context) {
        int resId = context.getResources().getIdentifier(PREFERENCES_XML, "xml", context.getPackageName());
        return new PreferenceInflater(context, this).inflate(resId);
    }
}
