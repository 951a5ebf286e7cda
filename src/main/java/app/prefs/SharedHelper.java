package app.prefs;

import android.content.Context;

/** The app's preferences helper under the name MainActivityHandler gives it ("rurl"). */
public class SharedHelper extends prefs.PreferencesHelper {
    public SharedHelper(Context context) {
        super(context);
    }
}
