/*
 * Stands in for androidx.recyclerview.widget.LinearSnapHelper. Working replacement: once attached,
 * when a drag ends, the row nearest the middle is scrolled to the middle.
 */
package androidx.recyclerview.widget;

import android.view.View;

public class LinearSnapHelper {
    RecyclerView mRecyclerView;
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snap();
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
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
            // Jumps at once with scrollBy, where the real helper reaches the snap target with
            // smoothScrollBy.
            rv.scrollBy(vertical ? 0 : best, vertical ? best : 0);
        }
    }
}
