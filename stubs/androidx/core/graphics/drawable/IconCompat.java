// Stand-in for AndroidX core (androidx.core.graphics.drawable.IconCompat): working replacement for
// the bitmap icon (type 1) the app makes; mObj1 holds the bitmap.
package androidx.core.graphics.drawable;

public class IconCompat {
    public final int mType;
    public Object mObj1;

    public IconCompat(int type) {
        this.mType = type;
    }
}
