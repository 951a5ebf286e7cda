// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AppCompatDelegate): thin class handing on
// to f.r_2.
// Working replacement.
package androidx.appcompat.app;

import androidx.core.os.LocaleListCompat;

public class AppCompatDelegate {
    public static LocaleListCompat getApplicationLocales() {
        return f.r_2.b();
    }
}
