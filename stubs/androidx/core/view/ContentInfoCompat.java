// Stand-in for AndroidX core (androidx.core.view.ContentInfoCompat.Compat): plain stand-in.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public interface Compat {
        ContentInfo getWrapped();

        ClipData getClip();

        int getSource();

        int getFlags();
    }
}
