/*
 * Opens the private "pregnancy_companion" file once per instance and keeps a single editor on it.
 * Writes through editor take effect only after the caller calls apply or commit.
 */
package apps.healthcare.pregnancycompanion;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file (not the default one of the settings screen): "user_staged" once
 * the pregnancy dates are set up, "referrer" (install referrer) and "rurl" (invite link).
 */
public class PreferencesHelper {
    public static final String FILE_NAME = "pregnancy_companion";

    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public PreferencesHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
}
