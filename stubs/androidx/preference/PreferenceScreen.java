// Stand-in for AndroidX Preference (androidx.preference.PreferenceScreen): working replacement,
// the root of an inflated preference xml.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public final class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
