// Stand-in for androidx.core ContentInfoCompat.Compat: plain stand-in.
package views;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoHolder {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
