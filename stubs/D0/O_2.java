/*
 * Stands in for androidx.recyclerview.widget.LinearSnapHelper under its R8 name. Working
 * replacement: a(list) = attachToRecyclerView; when a drag ends, the row nearest the middle is
 * scrolled to the middle.
 */
package D0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class O_2 {
    RecyclerView mRecyclerView;
    private final e0_2 mScrollListener = new e0_2() {
        @Override
        public void a(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snap();
            }
        }
    };

    /** attachToRecyclerView (R8 name). */
    public void a(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(mScrollListener);
            snap();
        }
    }

    void snap() {
        RecyclerView rv = mRecyclerView;
        if (rv.getLayoutManager() == null || rv.getChildCount() == 0) {
            return;
        }
        boolean vertical = rv.canScrollVertically(1) || rv.canScrollVertically(-1);
        int middle = vertical ? rv.getHeight() / 2 : rv.getWidth() / 2;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int center = vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            if (Math.abs(center - middle) < Math.abs(best)) {
                best = center - middle;
            }
        }
        if (best != 0 && best != Integer.MAX_VALUE) {
            rv.scrollBy(vertical ? 0 : best, vertical ? best : 0);
        }
    }
}
