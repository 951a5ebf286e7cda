// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: plain stand-in, a FrameLayout. No
// layout ties a child with layout_constraint* attributes, and the code only casts to the type.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
