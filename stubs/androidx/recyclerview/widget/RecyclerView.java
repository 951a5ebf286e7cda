/*
 * Stands in for androidx.recyclerview.widget.RecyclerView with its nested Adapter, ViewHolder,
 * LayoutManager, ItemDecoration, ItemAnimator, LayoutParams, Recycler, State and listener types.
 * Working replacement: a ViewGroup that creates, binds and lays out one holder per adapter item (no
 * view recycling: every row stays attached), scrolls by touch or by call, and tells scroll, item
 * touch and child attach listeners. Adapter changes are applied to the holder list at once; binding
 * happens in the next layout. Changes show at once, so no item animation is ever running.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    Adapter mAdapter;
    public LayoutManager mLayout;
    ItemAnimator mItemAnimator = new DefaultItemAnimator();
    final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    public final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    public OnItemTouchListener mInterceptingOnItemTouchListener;
    public ArrayList<OnChildAttachStateChangeListener> mOnChildAttachStateListeners;
    /** True while attached to a window. */
    public boolean mIsAttached;
    // Read only by the bundled adapter-change callbacks in app.events.DelegatingHandler; nothing
    // here keeps hidden children or cached holders, so they stay empty and unset.
    public final ChildHelper mChildHelper = new ChildHelper();
    public final Recycler mRecycler = new Recycler();
    public final State mState = new State();
    public boolean mItemsAddedOrRemoved;
    public boolean mItemsChanged;

    /** The holder of a child as the bundled change callbacks see it: none, as no child is hidden. */
    public static ViewHolder getChildViewHolderInt(View child) {
        return null;
    }

    // one slot per adapter position, null until the next layout creates the holder
    final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    // holders let go of by removals and data set changes, by view type, for reuse
    final SparseArray<ArrayList<ViewHolder>> mPool = new SparseArray<>();
    int mScrollOffset;
    int mPendingScrollPosition = NO_POSITION;
    boolean mLaidOut;
    int mScrollState;
    int mFirstVisible = NO_POSITION, mLastVisible = NO_POSITION;
    private final int mTouchSlop;
    private float mInitialX, mInitialY, mLastX, mLastY;
    private final Rect mTmpRect = new Rect();

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setClipToPadding(true);
        if (attrs != null) {
            readLayoutManagerAttrs(attrs);
        }
    }

    // app:layoutManager (a LinearLayoutManager wherever a layout names one) with android:orientation
    private void readLayoutManagerAttrs(AttributeSet attrs) {
        String name = null;
        int orientation = LinearLayoutManager.VERTICAL;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attr = attrs.getAttributeName(i);
            if ("layoutManager".equals(attr)) {
                name = attrs.getAttributeValue(i);
            } else if ("orientation".equals(attr)) {
                String v = attrs.getAttributeValue(i);
                orientation = "horizontal".equals(v) || "0".equals(v) ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;
            }
        }
        if (name != null) {
            setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        }
    }

    // ---- public API used by the app ----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservable.mViews.remove(this);
            for (ViewHolder holder : new ArrayList<>(mHolders)) {
                if (holder != null) {
                    removeHolderView(holder);
                    holder.mOwnerRecyclerView = null;
                    holder.mPosition = NO_POSITION;
                }
            }
            mPool.clear();
        }
        mHolders.clear();
        mAdapter = adapter;
        mScrollOffset = 0;
        // Neither adapter hears onAttachedToRecyclerView or onDetachedFromRecyclerView here, calls
        // the real list makes when the adapter is swapped.
        if (adapter != null) {
            adapter.mObservable.mViews.add(this);
            for (int i = adapter.getItemCount(); i > 0; i--) {
                mHolders.add(null);
            }
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        // A manager still tied to another list is taken over without complaint, and that list
        // keeps it as mLayout, whereas the real list throws IllegalArgumentException for a manager
        // already attached elsewhere.
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    /**
     * The flag is ignored: every adapter change here calls requestLayout, while the real list uses
     * it to apply item changes without relaying out itself.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        // every item is laid out anyway
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void addItemDecoration(ItemDecoration decor) {
        mItemDecorations.add(decor);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mItemDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    /** Shows the item at position at the start of the list (as far as the list can scroll). */
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        requestLayout();
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null) {
            return;
        }
        scrollByInternal(mLayout.isVertical() ? y : x);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mLayout != null && mLayout.isVertical() && canScrollAlong(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mLayout != null && !mLayout.isVertical() && canScrollAlong(direction);
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : mHolders) {
            if (holder != null && holder.itemView == child) {
                return holder;
            }
        }
        // A view that is no holder's item view gives null here; the real list throws
        // IllegalArgumentException for a view that is not its direct child.
        return null;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Returns the slot's holder even while a rebind is pending after notifyDataSetChanged, and
        // null only for a slot not yet filled; the real list gives null until the next layout
        // after a data set change.
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    public int getScrollState() {
        return mScrollState;
    }

    // ---- adapter changes ----

    void onDataSetChanged() {
        // holders stay where their view type still fits; all of them are bound again
        int count = mAdapter.getItemCount();
        while (mHolders.size() > count) {
            ViewHolder holder = mHolders.remove(mHolders.size() - 1);
            if (holder != null) {
                holder.mPosition = NO_POSITION;
                pool(holder);
            }
        }
        while (mHolders.size() < count) {
            mHolders.add(null);
        }
        for (ViewHolder holder : mHolders) {
            if (holder != null) {
                holder.mNeedsBind = true;
                holder.mFullBind = true;
            }
        }
        requestLayout();
    }

    void onItemRangeInserted(int start, int count) {
        for (int i = 0; i < count; i++) {
            mHolders.add(Math.min(start + i, mHolders.size()), null);
        }
        renumber();
        requestLayout();
    }

    void onItemRangeRemoved(int start, int count) {
        for (int i = 0; i < count && start < mHolders.size(); i++) {
            ViewHolder holder = mHolders.remove(start);
            if (holder != null) {
                holder.mPosition = NO_POSITION;
                removeHolderView(holder);
                pool(holder);
            }
        }
        renumber();
        requestLayout();
    }

    void onItemRangeChanged(int start, int count, Object payload) {
        for (int i = start; i < start + count && i < mHolders.size(); i++) {
            ViewHolder holder = mHolders.get(i);
            if (holder != null) {
                if (payload == null) {
                    holder.mFullBind = true;
                } else {
                    holder.mPayloads.add(payload);
                }
                holder.mNeedsBind = true;
            }
        }
        requestLayout();
    }

    private void renumber() {
        for (int i = 0; i < mHolders.size(); i++) {
            if (mHolders.get(i) != null) {
                mHolders.get(i).mPosition = i;
            }
        }
    }

    private void pool(ViewHolder holder) {
        removeHolderView(holder);
        holder.mOwnerRecyclerView = null;
        mAdapter.onViewRecycled(holder);
        ArrayList<ViewHolder> list = mPool.get(holder.mItemViewType);
        if (list == null) {
            list = new ArrayList<>();
            mPool.put(holder.mItemViewType, list);
        }
        list.add(holder);
    }

    private void removeHolderView(ViewHolder holder) {
        if (holder.itemView.getParent() == this) {
            removeView(holder.itemView);
            dispatchChildDetached(holder.itemView);
        }
    }

    // creates and binds every holder that needs it, and puts the rows in adapter order
    void fillHolders() {
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mHolders.size(); i++) {
            ViewHolder holder = mHolders.get(i);
            int type = mAdapter.getItemViewType(i);
            if (holder != null && holder.mNeedsBind && holder.mItemViewType != type) {
                pool(holder);
                holder = null;
            }
            if (holder == null) {
                ArrayList<ViewHolder> pooled = mPool.get(type);
                if (pooled != null && !pooled.isEmpty()) {
                    holder = pooled.remove(pooled.size() - 1);
                } else {
                    holder = mAdapter.onCreateViewHolder(this, type);
                    holder.mItemViewType = type;
                }
                holder.mNeedsBind = true;
                holder.mFullBind = true;
                mHolders.set(i, holder);
            }
            holder.mOwnerRecyclerView = this;
            holder.mPosition = i;
            if (holder.mNeedsBind) {
                List<Object> payloads = holder.mFullBind ? Collections.emptyList() : new ArrayList<>(holder.mPayloads);
                holder.mNeedsBind = false;
                holder.mFullBind = false;
                holder.mPayloads.clear();
                mAdapter.onBindViewHolder(holder, i, payloads);
            }
        }
        for (int i = 0; i < mHolders.size(); i++) {
            View view = mHolders.get(i).itemView;
            if (i < getChildCount() && getChildAt(i) == view) {
                continue;
            }
            LayoutParams params = view.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) view.getLayoutParams()
                    : view.getLayoutParams() == null ? (LayoutParams) generateDefaultLayoutParams() : new LayoutParams(view.getLayoutParams());
            if (view.getParent() == this) {
                detachViewFromParent(view);
                attachViewToParent(view, i, params);
            } else {
                addViewInLayout(view, i, params, true);
                // Listeners hear an attach for every row at its first layout, whether it shows or
                // not, since scrolling never detaches rows; the real list attaches only the rows
                // it lays out.
                dispatchChildAttached(view);
            }
        }
        while (getChildCount() > mHolders.size()) {
            View view = getChildAt(getChildCount() - 1);
            removeViewInLayout(view);
            dispatchChildDetached(view);
        }
    }

    private void dispatchChildAttached(View view) {
        if (mOnChildAttachStateListeners != null) {
            for (OnChildAttachStateChangeListener l : new ArrayList<>(mOnChildAttachStateListeners)) {
                l.onChildViewAttachedToWindow(view);
            }
        }
    }

    private void dispatchChildDetached(View view) {
        if (mOnChildAttachStateListeners != null) {
            for (OnChildAttachStateChangeListener l : new ArrayList<>(mOnChildAttachStateListeners)) {
                l.onChildViewDetachedFromWindow(view);
            }
        }
    }

    // sum of the decorations' offsets around a row
    Rect getItemDecorInsets(View child) {
        Rect insets = new Rect();
        for (ItemDecoration decor : mItemDecorations) {
            mTmpRect.setEmpty();
            decor.getItemOffsets(mTmpRect, child, this);
            insets.left += mTmpRect.left;
            insets.top += mTmpRect.top;
            insets.right += mTmpRect.right;
            insets.bottom += mTmpRect.bottom;
        }
        return insets;
    }

    // ---- measure, layout, draw ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null || mAdapter == null) {
            setMeasuredDimension(chooseSize(widthSpec, getPaddingLeft() + getPaddingRight()),
                    chooseSize(heightSpec, getPaddingTop() + getPaddingBottom()));
            return;
        }
        fillHolders();
        boolean vertical = mLayout.isVertical();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossAvail = crossMode == MeasureSpec.UNSPECIFIED ? -1 : Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad);
        int[] extent = mLayout.measureChildren(this, crossAvail);
        int cross = crossMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(crossSpec)
                : crossMode == MeasureSpec.AT_MOST ? Math.min(extent[1] + crossPad, MeasureSpec.getSize(crossSpec)) : extent[1] + crossPad;
        int mainMode = MeasureSpec.getMode(mainSpec);
        int main = mainMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(mainSpec)
                : mainMode == MeasureSpec.AT_MOST ? Math.min(extent[0] + mainPad, MeasureSpec.getSize(mainSpec)) : extent[0] + mainPad;
        if (crossMode != MeasureSpec.EXACTLY && cross - crossPad != crossAvail) {
            // rows that match the parent get the final cross size
            mLayout.measureChildren(this, cross - crossPad);
        }
        if (vertical) {
            setMeasuredDimension(cross, main);
        } else {
            setMeasuredDimension(main, cross);
        }
    }

    /**
     * Under AT_MOST this takes the whole offered size, so a wrap_content list with no adapter or
     * manager fills its parent; the real list takes the padding, or its minimum size if larger,
     * capped by the offered size.
     */
    private static int chooseSize(int spec, int min) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? min : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null || mAdapter == null) {
            return;
        }
        if (needsFill()) {
            // changed after the last measure
            fillHolders();
            mLayout.measureChildren(this, mLayout.isVertical() ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom());
        }
        int oldMax = mLayout.mLastMaxOffset;
        boolean wasAtEnd = mLaidOut && mScrollOffset >= oldMax;
        int max = mLayout.placeChildren(this, viewportSize());
        mLayout.mLastMaxOffset = max;
        if (mPendingScrollPosition != NO_POSITION) {
            int position = Math.min(mPendingScrollPosition, mHolders.size() - 1);
            mPendingScrollPosition = NO_POSITION;
            if (position >= 0) {
                LayoutParams params = (LayoutParams) mHolders.get(position).itemView.getLayoutParams();
                int start = params.mMainStart;
                int end = params.mMainEnd;
                // like the real list: a row already in view stays put, else it is brought in at the nearer edge
                if (start < mScrollOffset) {
                    mScrollOffset = start;
                } else if (end > mScrollOffset + viewportSize()) {
                    mScrollOffset = mLayout.anchorsAtEnd() ? end - viewportSize() : start;
                }
            }
        } else if (!mLaidOut ? mLayout.anchorsAtEnd() : wasAtEnd && mLayout.anchorsAtEnd()) {
            mScrollOffset = max;
        }
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, max));
        mLaidOut = true;
        positionChildren();
        updateVisibleRange(true);
    }

    private boolean needsFill() {
        if (getChildCount() != mHolders.size()) {
            return true;
        }
        for (ViewHolder holder : mHolders) {
            if (holder == null || holder.mNeedsBind) {
                return true;
            }
        }
        return false;
    }

    int viewportSize() {
        return mLayout.isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void positionChildren() {
        boolean vertical = mLayout.isVertical();
        for (ViewHolder holder : mHolders) {
            if (holder == null) {
                continue;
            }
            View child = holder.itemView;
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int main = params.mMainStart - mScrollOffset;
            if (vertical) {
                int top = getPaddingTop() + main;
                int left = getPaddingLeft() + params.mCrossStart;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else {
                int left = getPaddingLeft() + main;
                int top = getPaddingTop() + params.mCrossStart;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    // the first and last rows that show; listeners hear onScrolled(0, 0) when that range moves
    private void updateVisibleRange(boolean fromLayout) {
        int first = NO_POSITION, last = NO_POSITION;
        int size = viewportSize();
        for (int i = 0; i < mHolders.size(); i++) {
            ViewHolder holder = mHolders.get(i);
            if (holder == null) {
                continue;
            }
            LayoutParams params = (LayoutParams) holder.itemView.getLayoutParams();
            int start = params.mMainStart - mScrollOffset;
            int end = params.mMainEnd - mScrollOffset;
            if (end > 0 && start < size) {
                if (first == NO_POSITION || i < first) {
                    first = i;
                }
                if (i > last) {
                    last = i;
                }
            }
        }
        boolean moved = first != mFirstVisible || last != mLastVisible;
        mFirstVisible = first;
        mLastVisible = last;
        if (fromLayout && moved) {
            dispatchOnScrolled(0, 0);
        }
    }

    boolean canScrollAlong(int direction) {
        if (mLayout == null || !mLaidOut) {
            return false;
        }
        return direction < 0 ? mScrollOffset > 0 : mScrollOffset < mLayout.mLastMaxOffset;
    }

    // scrolls along the layout direction; returns the distance scrolled
    int scrollByInternal(int delta) {
        if (mLayout == null || !mLaidOut) {
            return 0;
        }
        int target = Math.max(0, Math.min(mScrollOffset + delta, mLayout.mLastMaxOffset));
        int consumed = target - mScrollOffset;
        if (consumed != 0) {
            mScrollOffset = target;
            positionChildren();
            updateVisibleRange(false);
            invalidate();
        }
        // Listeners hear onScrolled even when nothing moved, with 0 consumed, for instance at
        // either end; the real list calls them only when some distance was consumed.
        if (mLayout.isVertical()) {
            dispatchOnScrolled(0, consumed);
        } else {
            dispatchOnScrolled(consumed, 0);
        }
        return consumed;
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrollChanged(getScrollX(), getScrollY(), getScrollX(), getScrollY());
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    void setScrollState(int state) {
        if (state != mScrollState) {
            mScrollState = state;
            for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
                listener.onScrollStateChanged(this, state);
            }
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDraw(c, this);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDrawOver(c, this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mIsAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mIsAttached = false;
    }

    // ---- touch: item touch listeners first, then drag scrolling ----

    private boolean dispatchToOnItemTouchListeners(MotionEvent e) {
        int action = e.getActionMasked();
        if (mInterceptingOnItemTouchListener != null) {
            mInterceptingOnItemTouchListener.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = null;
            }
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            return false;
        }
        return findInterceptingListener(e);
    }

    private boolean findInterceptingListener(MotionEvent e) {
        for (OnItemTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e) && e.getActionMasked() != MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInterceptingOnItemTouchListener = null;
        }
        if (findInterceptingListener(e)) {
            cancelDrag();
            return true;
        }
        if (mLayout == null) {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = mLastX = e.getX();
                mInitialY = mLastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPast(e);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelDrag();
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (dispatchToOnItemTouchListeners(e)) {
            cancelDrag();
            return true;
        }
        if (mLayout == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = mLastX = e.getX();
                mInitialY = mLastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    startDragIfPast(e);
                }
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    // Follows the event's primary getX and getY only; the real list tracks the
                    // active pointer id across ACTION_POINTER_DOWN and ACTION_POINTER_UP.
                    float delta = mLayout.isVertical() ? mLastY - e.getY() : mLastX - e.getX();
                    mLastX = e.getX();
                    mLastY = e.getY();
                    scrollByInternal((int) delta);
                }
                break;
            // Lifting the finger ends the scroll where it is: no fling follows and there is no
            // settling state, where the real list flings with the tracked velocity and reports
            // SCROLL_STATE_SETTLING.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelDrag();
                break;
        }
        return true;
    }

    private void startDragIfPast(MotionEvent e) {
        float d = mLayout.isVertical() ? e.getY() - mInitialY : e.getX() - mInitialX;
        if (Math.abs(d) > mTouchSlop) {
            mLastX = e.getX();
            mLastY = e.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
            setScrollState(SCROLL_STATE_DRAGGING);
        }
    }

    private void cancelDrag() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    // ---- layout params ----

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        // where the layout manager put the row, in list coordinates, and the decorations' insets
        int mMainStart, mMainEnd, mCrossStart;
        final Rect mDecorInsets = new Rect();
        // set only by the bundled change callbacks; the insets are summed again at every measure
        public boolean mInsetsDirty;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // ---- nested types ----

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public abstract int getItemCount();

        public void onViewRecycled(VH holder) {
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            mObservable.notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRemoved(int position) {
            mObservable.notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            mObservable.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    /** Passes an adapter's changes on to the lists that show it. */
    static class AdapterDataObservable {
        final ArrayList<RecyclerView> mViews = new ArrayList<>();

        void notifyChanged() {
            for (RecyclerView rv : new ArrayList<>(mViews)) {
                rv.onDataSetChanged();
            }
        }

        void notifyItemRangeInserted(int start, int count) {
            for (RecyclerView rv : new ArrayList<>(mViews)) {
                rv.onItemRangeInserted(start, count);
            }
        }

        void notifyItemRangeRemoved(int start, int count) {
            for (RecyclerView rv : new ArrayList<>(mViews)) {
                rv.onItemRangeRemoved(start, count);
            }
        }

        void notifyItemRangeChanged(int start, int count, Object payload) {
            for (RecyclerView rv : new ArrayList<>(mViews)) {
                rv.onItemRangeChanged(start, count, payload);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public int mPosition = NO_POSITION;
        int mItemViewType;
        RecyclerView mOwnerRecyclerView;
        boolean mNeedsBind = true;
        boolean mFullBind = true;
        final ArrayList<Object> mPayloads = new ArrayList<>();

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("A holder needs a view");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mOwnerRecyclerView == null ? NO_POSITION : mPosition;
        }

        // Read only by the bundled change callbacks in app.events.DelegatingHandler, which never
        // reach a holder here (see getChildViewHolderInt): no flags are kept.
        public boolean isInvalid() {
            return false;
        }

        public boolean shouldIgnore() {
            return false;
        }

        public void addFlags(int flags) {
        }

        public void addChangePayload(Object payload) {
        }

        public void offsetPosition(int offset, boolean applyToPreLayout) {
        }
    }

    /** Lays out the rows: measures them and gives each its place in list coordinates. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        int mLastMaxOffset;

        abstract boolean isVertical();

        // true when the list starts at its end (stack from end, or reverse layout)
        abstract boolean anchorsAtEnd();

        // measures every row; returns {content length along the list, widest row across it}
        abstract int[] measureChildren(RecyclerView rv, int crossAvail);

        // places every row for a viewport of the given length; returns the largest scroll offset
        abstract int placeChildren(RecyclerView rv, int viewport);

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        public int getItemCount() {
            return mRecyclerView == null || mRecyclerView.mAdapter == null ? 0 : mRecyclerView.mAdapter.getItemCount();
        }

        public int getHeight() {
            return mRecyclerView == null ? 0 : mRecyclerView.getHeight();
        }

        public int getPaddingTop() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingTop();
        }

        public int getPaddingBottom() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingBottom();
        }

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }

        // Adapter-change hooks; rows are placed again at the next layout anyway.
        public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        }

        /**
         * This list never calls these hooks, while the real one calls them as it applies adapter
         * updates.
         */
        public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        }

        public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        }

        public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        }
    }

    /** Holds the holders set aside for reuse; the bundled change callbacks read its cache. */
    public final class Recycler {
        public final ArrayList<ViewHolder> mCachedViews = new ArrayList<>();

        public void recycleCachedViewAt(int cachedViewIndex) {
            // Only drops the entry, and the cache is always empty here; the real Recycler moves
            // the cached holder into the recycled view pool.
            mCachedViews.remove(cachedViewIndex);
        }
    }

    /** The state of the current layout pass as the bundled change callbacks see it. */
    public static class State {
        public boolean mStructureChanged;
    }

    public abstract static class ItemAnimator {
        public boolean isRunning() {
            return false;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }
}
