// Stand-in for AndroidX AppCompat (ActionBarDrawerToggle.Delegate, shortened name): working
// replacement for the Toolbar delegate. h() is isNavigationVisible, b(icon, descRes)
// setActionBarUpIndicator: the Toolbar's navigation icon and its description.
package f;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public class a_2 {
    private final Toolbar toolbar;

    public a_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final boolean h() {
        return true;
    }

    public final void b(Drawable icon, int contentDescRes) {
        toolbar.setNavigationIcon(icon);
        if (contentDescRes == 0) {
            toolbar.setNavigationContentDescription(null);
        } else {
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
