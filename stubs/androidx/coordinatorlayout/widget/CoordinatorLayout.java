/*
 * Stands in for androidx.coordinatorlayout.widget.CoordinatorLayout. Plain stand-in: a FrameLayout
 * whose children get ChildLayoutParams; no layout sets app:layout_behavior, so no child has a
 * behavior.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import coordinator.ChildLayoutParams;

public class CoordinatorLayout extends FrameLayout {
    // R8 names read only by the bundled insets listener in app.events.DelegatingHandler:
    // D = last window insets, E_3 = whether they have a top inset.
    public Object D;
    public boolean E_3;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ChildLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ChildLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ChildLayoutParams;
    }

    /** How a child moves with its siblings (the type of ChildLayoutParams.behavior). */
    public static class Behavior {
    }
}
