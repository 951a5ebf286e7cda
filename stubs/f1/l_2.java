// Stand-in for AndroidX core-splashscreen (SplashScreen.Impl, shortened name): working replacement.
// A() (install) switches the activity to the theme its postSplashScreenTheme attribute names, when
// the theme has one; Q (setKeepOnScreenCondition) holds back drawing of the content while the
// condition is true.
package f1;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.splashscreen.SplashScreen;

public class l_2 {
    protected final Activity activity;

    public l_2(Activity activity) {
        this.activity = activity;
    }

    /** install. */
    public final void A() {
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        TypedValue value = new TypedValue();
        if (attr != 0 && activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }

    /** setKeepOnScreenCondition. */
    public final void Q(SplashScreen.KeepOnScreenCondition condition) {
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
