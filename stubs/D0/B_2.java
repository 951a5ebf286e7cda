/*
 * Stands in for androidx.recyclerview.widget.ItemTouchHelper.Callback under its R8 name. Working
 * replacement with the app's names: field a = mCachedMaxScrollSpeed, a(list, holder) = clearView,
 * b(flags, layoutDirection) = convertToAbsoluteDirection, e(...) = onChildDraw (no actionState).
 * The app's callback has no getMovementFlags (its constant flags were inlined away), so rows swipe
 * to either side by default.
 */
package D0;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class B_2 {
    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    public static final int START = 16;
    public static final int END = 32;

    /** mCachedMaxScrollSpeed (R8 name). */
    public int a = -1;

    /** clearView (R8 name): puts the row back where it was. */
    public void a(RecyclerView recyclerView, q0_2 viewHolder) {
        viewHolder.itemView.setTranslationX(0f);
        viewHolder.itemView.setTranslationY(0f);
    }

    public final void clearView(RecyclerView recyclerView, q0_2 viewHolder) {
        a(recyclerView, viewHolder);
    }

    /** convertToAbsoluteDirection (R8 name): START/END bits to LEFT/RIGHT for the layout direction. */
    public int b(int flags, int layoutDirection) {
        int relative = flags & 0x303030;
        if (relative == 0) {
            return flags;
        }
        flags &= ~relative;
        return layoutDirection == 0 ? flags | relative >> 2 : flags | (relative >> 1) & ~0x303030 | ((relative >> 1) & 0x303030) >> 2;
    }

    /** onChildDraw (R8 name): moves the row with the finger. */
    public void e(Canvas c, RecyclerView recyclerView, q0_2 viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        viewHolder.itemView.setTranslationX(dX);
        viewHolder.itemView.setTranslationY(dY);
    }

    /** Swipe directions (bits 8-15) and drag directions (bits 16-23), relative ones allowed. */
    public int getMovementFlags(RecyclerView recyclerView, q0_2 viewHolder) {
        int swipe = START | END;
        return swipe | swipe << 8;
    }

    public float getSwipeThreshold(q0_2 viewHolder) {
        return 0.5f;
    }
}
