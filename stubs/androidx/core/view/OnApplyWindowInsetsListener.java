// Stand-in for AndroidX core (androidx.core.view.OnApplyWindowInsetsListener): plain stand-in.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
