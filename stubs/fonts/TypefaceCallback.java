// Stand-in for androidx.core ResourcesCompat.FontCallback: plain stand-in.
package fonts;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
