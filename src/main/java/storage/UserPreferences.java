package storage;

import android.content.Context;

/** The app's preferences helper under the name AuthTaskListener gives it. */
public class UserPreferences extends prefs.PreferencesHelper {
    public UserPreferences(Context context) {
        super(context);
    }
}
