// Stand-in for AndroidX core (androidx.core.graphics.TypefaceCompat): plain stand-in;
// ResourcesCallbackAdapter holds the FontCallback a retrieved typeface is passed on to.
package androidx.core.graphics;

import androidx.core.content.res.ResourcesCompat;

public class TypefaceCompat {
    public static class ResourcesCallbackAdapter {
        public ResourcesCompat.FontCallback mFontCallback;
    }
}
