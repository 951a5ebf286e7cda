/*
 * Carries two callbacks in one object: a splash-screen keep-on-screen condition and a
 * preference-change listener. On a change, the new value becomes a string, is shown as the
 * preference's summary through the static updateSummary, and for the key "appln" is also passed as
 * language tags to AppCompat's per-app locale setting. kind is stored, but neither callback reads
 * it.
 */
package app.pregnancy.callbacks;

import androidx.core.os.LocaleListCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * R8-merged lambdas. Kind 15 is the splash screen's keep-on-screen condition: the splash stays up
 * until SplashActivity finishes into the next screen. Kind 14 is the settings change listener:
 * it shows the chosen value as the summary and, for "appln", switches the app language.
 */
public final class SplashOrPreferenceListener implements SplashScreen.KeepOnScreenCondition, Preference.OnPreferenceChangeListener {
    public final int kind;

    public SplashOrPreferenceListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return true;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // String.valueOf takes a null newValue as the text "null" instead of throwing, so the
        // summary and the value lookup both get that string.
        String value = String.valueOf(newValue);
        updateSummary(preference, value);
        if ("appln".equals(preference.mKey)) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(value));
        }
        // Returning true accepts the change, so the preference stores the value whose summary was
        // just set.
        return true;
    }

    /** A list preference shows the label of its value, any other preference the value itself. */
    public static void updateSummary(Preference preference, String value) {
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            // findIndexOfValue gives -1 for a value that is not among the entry values, and the
            // summary is then cleared to null instead of indexing out of range; with values
            // {"en","fr"}, "fr" gives index 1 and the second entry's label.
            int index = listPreference.findIndexOfValue(value);
            listPreference.setSummary(index >= 0 ? listPreference.mEntries[index] : null);
        } else {
            preference.setSummary(value);
        }
    }
}
