/*
 * Stands in for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams under a renamed
 * name. Working replacement: FrameLayout gravity and margins plus the child's behavior, made from
 * app:layout_behavior.
 */
package coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildLayoutParams extends FrameLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public ChildLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("layout_behavior".equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                String name = res != 0 ? c.getString(res) : attrs.getAttributeValue(i);
                behavior = CoordinatorLayout.Behavior.named(name);
            }
        }
    }

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) source;
            setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        if (source instanceof FrameLayout.LayoutParams) {
            gravity = ((FrameLayout.LayoutParams) source).gravity;
        }
        if (source instanceof ChildLayoutParams) {
            behavior = ((ChildLayoutParams) source).behavior;
        }
    }
}
