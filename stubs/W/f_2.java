// Stand-in for AndroidX core (androidx.core.widget.ImageViewCompat, shortened name): working
// replacement. c(view, tint) is setImageTintList.
package W;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public final class f_2 {
    private f_2() {
    }

    public static void c(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }
}
