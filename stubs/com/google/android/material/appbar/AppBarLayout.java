// Stand-in for Material Components AppBarLayout: working replacement as a vertical LinearLayout
// (its children, usually the Toolbar, lay out and draw). lastInsets and statusBarForeground are
// what the bundled insets listener (DelegatingHandler) reads and sets; insets are not applied to
// the layout here.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public Object lastInsets;
    public Drawable statusBarForeground;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final int getTopInset() {
        // Always 0 here; Material Components returns the top system inset it applies.
        return 0;
    }
}
