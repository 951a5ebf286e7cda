/*
 * Stands in for androidx.coordinatorlayout.widget.CoordinatorLayout. Working replacement: lays its
 * children out like a FrameLayout (layout_gravity, margins); a child whose app:layout_behavior is
 * the app bar's scrolling view behavior is put below the app bar (the sibling AppBarLayout) and
 * given the height left under it.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

    // the sibling a scrolling view sits under: the app bar
    private View findAppBar() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getClass().getName().endsWith("AppBarLayout")) {
                return child;
            }
        }
        return null;
    }

    private static boolean scrollsUnderAppBar(View child) {
        return child.getLayoutParams() instanceof ChildLayoutParams
                && ((ChildLayoutParams) child.getLayoutParams()).behavior instanceof ScrollingViewBehavior;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View appBar = findAppBar();
        if (appBar == null) {
            return;
        }
        int available = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - appBar.getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && scrollsUnderAppBar(child)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
                int heightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.EXACTLY),
                        lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(widthSpec, heightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View appBar = findAppBar();
        if (appBar == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && scrollsUnderAppBar(child)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childTop = appBar.getBottom() + lp.topMargin;
                child.layout(child.getLeft(), childTop, child.getLeft() + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
        }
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

    /** How a child moves with its siblings; only the app bar's scrolling view behavior is known. */
    public static class Behavior {
        public static Behavior named(String name) {
            if (name == null) {
                return null;
            }
            return name.endsWith("ScrollingViewBehavior") ? new ScrollingViewBehavior() : new Behavior();
        }
    }

    static class ScrollingViewBehavior extends Behavior {
    }
}
