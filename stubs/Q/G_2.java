// Stand-in for AndroidX core (androidx.core.view.ViewCompat elevation helpers, shortened name):
// working replacement. i(view) is getElevation, s(view, value) setElevation.
package Q;

import android.view.View;

public final class G_2 {
    private G_2() {
    }

    public static float i(View view) {
        return view.getElevation();
    }

    public static void s(View view, float elevation) {
        view.setElevation(elevation);
    }
}
