// Stand-in for AndroidX AppCompat (AppCompatDelegate.getApplicationLocales, under another name):
// thin class handing on to f.r_2.
// Working replacement.
package locale;

import androidx.core.os.LocaleListCompat;

public final class AppLocales {
    private AppLocales() {
    }

    public static LocaleListCompat getLocales() {
        return f.r_2.b();
    }
}
