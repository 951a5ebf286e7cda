package ads.overlay;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityUtils {
    public static void noOp() {
    }

    public static void showOverLockScreen(Activity activity) {
        // Requires API 27 or higher.
        activity.setShowWhenLocked(true);
    }

    /**
     * The parameter named parent is used as the parent loader; path classes are searched before it.
     */
    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String path) {
        return new DelegateLastClassLoader(path, parent);
    }
}
