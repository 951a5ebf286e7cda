// Stand-in for AndroidX core (androidx.core.app.ActivityRecreator): plain stand-in; its reflective
// performStopActivity methods are never looked up, and LifecycleCheckCallbacks only holds the token.
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static Method performStopActivity3ParamsMethod;
    public static Method performStopActivity2ParamsMethod;

    /**
     * Every callback is empty here, unlike AndroidX, where the started, paused and destroyed
     * events follow the activity being recreated.
     */
    public static final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
        public Object currentlyRecreatingToken;

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
