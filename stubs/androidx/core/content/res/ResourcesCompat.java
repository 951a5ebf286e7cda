// Stand-in for AndroidX core (androidx.core.content.res.ResourcesCompat): plain stand-in holding
// FontCallback, the callback a loaded font is delivered to.
package androidx.core.content.res;

import android.graphics.Typeface;

public final class ResourcesCompat {
    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);
    }
}
