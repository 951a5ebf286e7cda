// Stand-in for AndroidX AppCompat (androidx.appcompat.widget.Toolbar): working replacement, the
// framework Toolbar. m(int) is inflateMenu; f0 (the expanded-menu presenter) stays empty.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import widget.ExpandedMenuPresenter;

public class Toolbar extends android.widget.Toolbar {
    public ExpandedMenuPresenter f0;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** inflateMenu. */
    public final void m(int resId) {
        inflateMenu(resId);
    }
}
