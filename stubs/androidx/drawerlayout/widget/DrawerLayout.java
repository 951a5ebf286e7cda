/*
 * Stands in for androidx.drawerlayout.widget.DrawerLayout. Working replacement: children without a
 * horizontal layout_gravity fill the layout; a child with gravity start/left/end/right is a drawer
 * at that edge, hidden while closed. Opening and closing take effect at once (no slide animation)
 * and are told to DrawerListeners; a tap beside an open drawer closes it.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Drawers move only through openDrawer and closeDrawer. Unlike the library, an edge swipe neither
 * opens nor drags a drawer, listeners get a single slide offset of 1 or 0 and only STATE_IDLE, and
 * onTouchEvent ignores touches while every drawer is closed.
 */
public class DrawerLayout extends ViewGroup {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int STATE_IDLE = 0;
    private static final int SCRIM_COLOR = 0x99000000;
    private static final int MIN_DRAWER_MARGIN_DP = 64;

    private final ArrayList<DrawerListener> mListeners = new ArrayList<>();
    private final float mDensity;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public void addDrawerListener(DrawerListener listener) {
        // A null listener is added here and fails later, when the listener list is walked; the
        // library returns without adding it.
        mListeners.add(listener);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && ((LayoutParams) child.getLayoutParams()).open) {
                closeDrawer(child);
            }
        }
    }

    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && drawerSide(child) == side) {
                return child;
            }
        }
        return null;
    }

    /** Drawers are never locked here. */
    public int getDrawerLockMode(int edgeGravity) {
        return LOCK_MODE_UNLOCKED;
    }

    public void openDrawer(View drawerView) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException(drawerView + " has no drawer gravity");
        }
        LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
        if (lp.open) {
            return;
        }
        lp.open = true;
        drawerView.setVisibility(VISIBLE);
        requestLayout();
        invalidate();
        for (DrawerListener listener : new ArrayList<>(mListeners)) {
            listener.onDrawerSlide(drawerView, 1f);
            listener.onDrawerOpened(drawerView);
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    public void closeDrawer(View drawerView) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException(drawerView + " has no drawer gravity");
        }
        LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
        if (!lp.open) {
            return;
        }
        lp.open = false;
        drawerView.setVisibility(INVISIBLE);
        requestLayout();
        invalidate();
        for (DrawerListener listener : new ArrayList<>(mListeners)) {
            listener.onDrawerSlide(drawerView, 0f);
            listener.onDrawerClosed(drawerView);
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    public boolean isDrawerOpen(View drawer) {
        if (!(drawer.getLayoutParams() instanceof LayoutParams) || ((LayoutParams) drawer.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
            throw new IllegalArgumentException(drawer + " has no drawer gravity");
        }
        return ((LayoutParams) drawer.getLayoutParams()).open;
    }

    public boolean isDrawerVisible(View drawer) {
        return isDrawerOpen(drawer);
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    int drawerSide(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    boolean isDrawerView(View child) {
        int side = drawerSide(child);
        return side == Gravity.LEFT || side == Gravity.RIGHT;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child) && !((LayoutParams) child.getLayoutParams()).open) {
            child.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Any measure mode is taken as the size, where the library throws IllegalArgumentException
        // unless both modes are EXACTLY outside edit mode. A wrap_content layout therefore fills
        // whatever maximum its parent offers.
        setMeasuredDimension(width, height);
        int margin = Math.round(MIN_DRAWER_MARGIN_DP * mDensity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (isDrawerView(child)) {
                int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        margin + lp.leftMargin + lp.rightMargin, lp.width);
                int heightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
                        lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(widthSpec, heightSpec);
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, height - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (isDrawerView(child)) {
                // a closed drawer waits just off its edge
                int left = drawerSide(child) == Gravity.LEFT ? (lp.open ? 0 : -w) : (lp.open ? width - w : width);
                child.layout(left, lp.topMargin, left + w, lp.topMargin + h);
            } else {
                child.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + w, lp.topMargin + h);
            }
        }
    }

    private View openDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && ((LayoutParams) child.getLayoutParams()).open) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        View open = openDrawer();
        if (open != null && child != open && !isDrawerView(child)) {
            // The scrim is drawn at full strength over the whole canvas after each content child.
            // The library fades it with the drawer's slide and clips it to the area beside the
            // drawer.
            canvas.drawColor(SCRIM_COLOR);
        }
        return result;
    }

    // a touch beside an open drawer is kept from the content and closes the drawer
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View open = openDrawer();
        if (open != null && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return e.getX() < open.getLeft() || e.getX() >= open.getRight();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View open = openDrawer();
        if (open == null) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_UP && (e.getX() < open.getLeft() || e.getX() >= open.getRight())) {
            closeDrawers();
        }
        return true;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        boolean open;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_gravity});
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            gravity = source.gravity;
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }
}
