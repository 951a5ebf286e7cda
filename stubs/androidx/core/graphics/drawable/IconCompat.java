// Stand-in for AndroidX core (androidx.core.graphics.drawable.IconCompat): working replacement for
// the bitmap icon (type 1) the app makes; `b` holds the bitmap.
package androidx.core.graphics.drawable;

public class IconCompat {
    public final int type;
    public Object b;

    public IconCompat(int type) {
        this.type = type;
    }
}
