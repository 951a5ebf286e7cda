/*
 * Stands in for androidx.recyclerview.widget.LinearLayoutManager. Working replacement: lays the
 * rows out one after another (vertical or horizontal, optionally reversed or stacked from the
 * end), in rows of span cells for GridLayoutManager.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * getChildCount gives 0 until a layout has found a row in view, and then only the span of rows in
 * view, while getChildAt(i) reads the list's children by adapter position from 0. In the real
 * manager both count and index over the same attached children.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    int mOrientation = VERTICAL;
    boolean mReverseLayout;
    // set directly by the app's inlined setStackFromEnd, which is why it is public
    public boolean mStackFromEnd;
    int mSpanCount = 1;
    private int mCellSize;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
        mReverseLayout = reverseLayout;
    }

    public void assertNotInLayoutOrScroll(String message) {
        if (mRecyclerView != null && mRecyclerView.isInLayout()) {
            throw new IllegalStateException(message != null ? message : "The list is busy laying out its rows");
        }
    }

    public void scrollToPosition(int position) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(position);
        }
    }

    /** The rows in view, as every row stays attached here. */
    public int getChildCount() {
        if (mRecyclerView == null || mRecyclerView.mFirstVisible == RecyclerView.NO_POSITION) {
            return 0;
        }
        return mRecyclerView.mLastVisible - mRecyclerView.mFirstVisible + 1;
    }

    public int findFirstVisibleItemPosition() {
        return mRecyclerView == null ? RecyclerView.NO_POSITION : mRecyclerView.mFirstVisible;
    }

    @Override
    boolean isVertical() {
        return mOrientation == VERTICAL;
    }

    @Override
    boolean anchorsAtEnd() {
        return mStackFromEnd || mReverseLayout;
    }

    @Override
    int[] measureChildren(RecyclerView rv, int crossAvail) {
        boolean vertical = isVertical();
        mCellSize = crossAvail < 0 ? -1 : crossAvail / mSpanCount;
        int n = rv.getChildCount();
        int content = 0, maxCross = 0, rowMain = 0;
        for (int i = 0; i < n; i++) {
            View child = rv.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = rv.getItemDecorInsets(child);
            lp.mDecorInsets.set(insets);
            int horizontalUsed = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int verticalUsed = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int crossSpec = mCellSize < 0 ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    : View.MeasureSpec.makeMeasureSpec(mCellSize, View.MeasureSpec.EXACTLY);
            int mainSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            if (vertical) {
                child.measure(ViewGroup.getChildMeasureSpec(crossSpec, horizontalUsed, lp.width),
                        ViewGroup.getChildMeasureSpec(mainSpec, verticalUsed, lp.height));
                rowMain = Math.max(rowMain, child.getMeasuredHeight() + verticalUsed);
                maxCross = Math.max(maxCross, (child.getMeasuredWidth() + horizontalUsed) * mSpanCount);
            } else {
                child.measure(ViewGroup.getChildMeasureSpec(mainSpec, horizontalUsed, lp.width),
                        ViewGroup.getChildMeasureSpec(crossSpec, verticalUsed, lp.height));
                rowMain = Math.max(rowMain, child.getMeasuredWidth() + horizontalUsed);
                maxCross = Math.max(maxCross, (child.getMeasuredHeight() + verticalUsed) * mSpanCount);
            }
            if (i % mSpanCount == mSpanCount - 1 || i == n - 1) {
                content += rowMain;
                rowMain = 0;
            }
        }
        return new int[] {content, maxCross};
    }

    @Override
    int placeChildren(RecyclerView rv, int viewport) {
        boolean vertical = isVertical();
        int n = rv.getChildCount();
        int rows = (n + mSpanCount - 1) / mSpanCount;
        int[] rowSize = new int[rows];
        int content = 0;
        for (int i = 0; i < n; i++) {
            View child = rv.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect in = lp.mDecorInsets;
            int size = vertical ? child.getMeasuredHeight() + in.top + in.bottom + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + in.left + in.right + lp.leftMargin + lp.rightMargin;
            rowSize[i / mSpanCount] = Math.max(rowSize[i / mSpanCount], size);
        }
        for (int size : rowSize) {
            content += size;
        }
        int cell = mCellSize < 0 ? 0 : mCellSize;
        int pos = content < viewport && anchorsAtEnd() ? viewport - content : 0;
        for (int r = 0; r < rows; r++) {
            int row = mReverseLayout ? rows - 1 - r : r;
            for (int i = row * mSpanCount; i < Math.min(n, (row + 1) * mSpanCount); i++) {
                View child = rv.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                Rect in = lp.mDecorInsets;
                int col = i % mSpanCount;
                if (vertical) {
                    lp.mMainStart = pos + in.top + lp.topMargin;
                    lp.mMainEnd = lp.mMainStart + child.getMeasuredHeight();
                    // Cells always start from the left padding, even in a right-to-left layout,
                    // where the real manager lines rows up from the right edge instead.
                    lp.mCrossStart = col * cell + in.left + lp.leftMargin;
                } else {
                    lp.mMainStart = pos + in.left + lp.leftMargin;
                    lp.mMainEnd = lp.mMainStart + child.getMeasuredWidth();
                    lp.mCrossStart = col * cell + in.top + lp.topMargin;
                }
            }
            pos += rowSize[row];
        }
        return Math.max(0, content - viewport);
    }
}
