// Stand-in for AndroidX core (androidx.core.widget.ImageViewCompat): working replacement.
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public final class ImageViewCompat {
    private ImageViewCompat() {
    }

    public static void setImageTintList(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }
}
