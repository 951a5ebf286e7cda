// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AppCompatDelegate): working replacement.
// getApplicationLocales: the per-app locales the system keeps for this application (API 33+), empty
// when none are set.
package androidx.appcompat.app;

import android.app.Application;
import android.app.LocaleManager;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public class AppCompatDelegate {
    public static LocaleListCompat getApplicationLocales() {
        Application application = currentApplication();
        if (Build.VERSION.SDK_INT >= 33 && application != null) {
            LocaleManager manager = application.getSystemService(LocaleManager.class);
            if (manager != null) {
                return LocaleListCompat.wrap(manager.getApplicationLocales());
            }
        }
        // Below API 33 this is always empty and setApplicationLocales does nothing, unlike
        // AndroidX, which keeps and applies the locales itself there.
        return LocaleListCompat.wrap(null);
    }

    /** setApplicationLocales: keeps the per-app locales with the system (API 33+). */
    public static void setApplicationLocales(LocaleListCompat locales) {
        Application application = currentApplication();
        if (Build.VERSION.SDK_INT >= 33 && application != null) {
            LocaleManager manager = application.getSystemService(LocaleManager.class);
            if (manager != null) {
                manager.setApplicationLocales((LocaleList) locales.unwrap());
            }
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
