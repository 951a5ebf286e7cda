// Stand-in for AndroidX Preference (androidx.preference.PreferenceManager under its real name):
// thin subclass of preference.PreferenceManager, the fuller copy (static members inherited).
// Working replacement.
package androidx.preference;

import android.content.Context;

public class PreferenceManager extends preference.PreferenceManager {
    public PreferenceManager(Context context) {
        super(context);
    }
}
