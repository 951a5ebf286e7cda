package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file (not the default one of the settings screen): "user_staged" once
 * the pregnancy dates are set up, "referrer" (install referrer) and "rurl" (invite link). The other
 * names of this helper (storage.UserPreferences, referral.ReferrerHelper, app.prefs.SharedHelper,
 * D1.c_2) extend it, so they all read and write the same file.
 */
public class PreferencesHelper {
    public static final String FILE_NAME = "pregnancy_companion";

    public final SharedPreferences sharedPreferences;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    public final SharedPreferences.Editor c;

    public PreferencesHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        prefs = sharedPreferences;
        preferences = sharedPreferences;
        editor = sharedPreferences.edit();
        c = editor;
    }
}
