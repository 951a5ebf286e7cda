// Stand-in for AndroidX core-splashscreen (androidx.core.splashscreen.SplashScreen with its Impl and
// Impl31): working replacement. install switches the activity to the theme its
// postSplashScreenTheme attribute names, when the theme has one; setKeepOnScreenCondition holds
// back drawing of the content while the condition is true.
package androidx.core.splashscreen;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

public final class SplashScreen {
    private SplashScreen() {
    }

    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    public static class Impl {
        protected final Activity activity;

        public Impl(Activity activity) {
            this.activity = activity;
        }

        public final void install() {
            int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
            TypedValue value = new TypedValue();
            if (attr != 0 && activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
                activity.setTheme(value.resourceId);
            }
        }

        public final void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
            View content = activity.findViewById(android.R.id.content);
            content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (condition.shouldKeepOnScreen()) {
                        return false;
                    }
                    content.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }
    }

    /**
     * Adds nothing to Impl, unlike AndroidX's Impl31, which also works with the platform splash
     * screen of API 31.
     */
    public static class Impl31 extends Impl {
        public Impl31(Activity activity) {
            super(activity);
        }
    }
}
