// Stand-in for AndroidX core (androidx.core.view.ViewCompat, shortened name): working replacement.
// `a` is its static view-tag map; o(view, delegate) is setAccessibilityDelegate.
package Q;

import android.view.View;

import java.util.WeakHashMap;

public class T_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    public static void o(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
