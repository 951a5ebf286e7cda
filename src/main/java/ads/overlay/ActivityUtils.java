package ads.overlay;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityUtils {
    public static void noOp() {
    }

    public static void showOverLockScreen(Activity a_activity) {
        // Requires API 27 or higher.
        a_activity.setShowWhenLocked(true);
    }

    /**
     * The parameter named empty is used as the parent loader; path classes are searched before it.
     */
    public static DelegateLastClassLoader createClassLoader(ClassLoader empty, String path) {
        return new DelegateLastClassLoader(path, empty);
    }
}
