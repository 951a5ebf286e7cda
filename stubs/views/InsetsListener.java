// Stand-in for androidx.core OnApplyWindowInsetsListener: plain stand-in.
package views;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
