/*
 * Stands in for androidx.recyclerview.widget.ItemTouchHelper with its nested Callback,
 * RecoverAnimation and gesture listener, with the real field names the app's inlined
 * attachToRecyclerView sets (WeightTrackerActivity). Working replacement for swiping: a horizontal
 * drag on a row moves it (Callback.onChildDraw); released past the threshold or fast enough, the
 * row is swiped (completeSwipe), else put back (Callback.clearView). A swiped row goes straight to
 * its end place, then the post-swipe runnable is posted. R8 merged that runnable, with the app's
 * onSwiped, into app.dispatch.TaskRunnable kind 18.
 */
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import java.util.ArrayList;

public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    public static final int START = 16;
    public static final int END = 32;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ANIMATION_TYPE_SWIPE_SUCCESS = 2;

    public RecyclerView mRecyclerView;
    public final RecyclerView.OnItemTouchListener mOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return ItemTouchHelper.this.onInterceptTouchEvent(e);
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            ItemTouchHelper.this.onTouchEvent(e);
        }
    };
    public final ArrayList<RecoverAnimation> mRecoverAnimations = new ArrayList<>();
    public final Callback mCallback;
    public View mOverdrawChild;
    public VelocityTracker mVelocityTracker;
    public ItemTouchHelperGestureListener mItemTouchHelperGestureListener;
    public GestureDetectorCompat mGestureDetector;
    public float mSwipeEscapeVelocity;
    public float mMaxSwipeVelocity;
    public int mSlop;

    final ArrayList<View> mPendingCleanup = new ArrayList<>();
    RecyclerView.ViewHolder mSelected;
    private RecyclerView.ViewHolder mCandidate;
    private float mInitialX, mInitialY, mDx;

    public ItemTouchHelper(Callback callback) {
        this.mCallback = callback;
    }

    /** Swipes the row out in the given direction (LEFT or RIGHT) as if the finger had let go. */
    public void completeSwipe(RecyclerView.ViewHolder holder, int direction) {
        RecyclerView rv = mRecyclerView;
        float target = direction == LEFT || direction == START ? -rv.getWidth() : rv.getWidth();
        RecoverAnimation animation = new RecoverAnimation(holder, ANIMATION_TYPE_SWIPE_SUCCESS, ACTION_STATE_SWIPE, mDx, 0f, target, 0f);
        // no animation is run: the row is drawn at its end place at once
        animation.mEnded = true;
        mRecoverAnimations.add(animation);
        mPendingCleanup.add(holder.itemView);
        rv.invalidate();
        rv.post(new app.dispatch.TaskRunnable(this, animation, direction));
    }

    int swipeFlags(RecyclerView.ViewHolder holder) {
        int flags = mCallback.convertToAbsoluteDirection(mCallback.getMovementFlags(mRecyclerView, holder), mRecyclerView.getLayoutDirection());
        return flags >> 8 & 0xff;
    }

    boolean onInterceptTouchEvent(MotionEvent e) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(e);
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialX = e.getX();
            mInitialY = e.getY();
            mDx = 0;
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
            }
            mVelocityTracker = VelocityTracker.obtain();
            View child = findChildUnder(e.getX(), e.getY());
            mCandidate = child == null ? null : mRecyclerView.getChildViewHolder(child);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            release(action == MotionEvent.ACTION_UP);
        } else if (action == MotionEvent.ACTION_MOVE && mSelected == null) {
            selectIfSwiping(e);
        }
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(e);
        }
        return mSelected != null;
    }

    void onTouchEvent(MotionEvent e) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(e);
        }
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(e);
        }
        if (mSelected == null) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mDx = e.getX() - mInitialX;
                mRecyclerView.invalidate();
                break;
            case MotionEvent.ACTION_UP:
                release(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                release(false);
                break;
        }
    }

    private View findChildUnder(float x, float y) {
        for (int i = mRecyclerView.getChildCount() - 1; i >= 0; i--) {
            View child = mRecyclerView.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void selectIfSwiping(MotionEvent e) {
        // There is no isItemViewSwipeEnabled check, unlike the library, so a callback can turn
        // swiping off only through its movement flags.
        if (mCandidate == null || mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        float dx = e.getX() - mInitialX;
        float dy = e.getY() - mInitialY;
        if (Math.abs(dx) < mSlop || Math.abs(dx) <= Math.abs(dy)) {
            return;
        }
        int direction = dx < 0 ? LEFT : RIGHT;
        if ((swipeFlags(mCandidate) & direction) == 0) {
            return;
        }
        mSelected = mCandidate;
        mDx = dx;
        mOverdrawChild = mSelected.itemView;
        if (mRecyclerView.getParent() != null) {
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        mRecyclerView.invalidate();
    }

    void release(boolean fingerUp) {
        RecyclerView.ViewHolder holder = mSelected;
        mSelected = null;
        mCandidate = null;
        mOverdrawChild = null;
        if (holder == null) {
            return;
        }
        int direction = fingerUp ? checkSwipe(holder) : 0;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        if (direction != 0) {
            completeSwipe(holder, direction);
        } else {
            // The row jumps straight back here, while the library animates it back with a recover
            // animation before it calls clearView.
            mCallback.clearView(mRecyclerView, holder);
            mRecyclerView.invalidate();
        }
    }

    private int checkSwipe(RecyclerView.ViewHolder holder) {
        if (mDx == 0) {
            return 0;
        }
        int direction = mDx > 0 ? RIGHT : LEFT;
        if ((swipeFlags(holder) & direction) == 0) {
            return 0;
        }
        if (mVelocityTracker != null) {
            // The fields are used directly, while the library first passes them through the
            // callback's getSwipeVelocityThreshold and getSwipeEscapeVelocity. The library also
            // accepts a fling only when the horizontal speed is greater than the vertical one,
            // which is not checked here.
            mVelocityTracker.computeCurrentVelocity(1000, mMaxSwipeVelocity > 0 ? mMaxSwipeVelocity : Float.MAX_VALUE);
            float vx = mVelocityTracker.getXVelocity();
            if (vx != 0 && (vx > 0) == (mDx > 0) && Math.abs(vx) >= mSwipeEscapeVelocity) {
                return direction;
            }
        }
        return Math.abs(mDx) >= mRecyclerView.getWidth() * mCallback.getSwipeThreshold(holder) ? direction : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        for (RecoverAnimation animation : mRecoverAnimations) {
            mCallback.onChildDraw(c, parent, animation.mViewHolder, animation.mX, animation.mY, animation.mActionState, false);
        }
        if (mSelected != null) {
            mCallback.onChildDraw(c, parent, mSelected, mDx, 0f, ACTION_STATE_SWIPE, true);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    // a row that leaves the list ends its recover animation and is put back for reuse
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        RecyclerView.ViewHolder holder = null;
        if (mSelected != null && mSelected.itemView == view) {
            holder = mSelected;
            mSelected = null;
        }
        for (int i = mRecoverAnimations.size() - 1; i >= 0; i--) {
            RecoverAnimation animation = mRecoverAnimations.get(i);
            if (animation.mViewHolder.itemView == view) {
                holder = animation.mViewHolder;
                mRecoverAnimations.remove(i);
            }
        }
        if (mPendingCleanup.remove(view) && holder != null) {
            mCallback.clearView(mRecyclerView, holder);
        }
    }

    /**
     * Says which ways a row may be swiped and how it follows the finger. The app's callback has no
     * getMovementFlags (its constant flags were inlined away), so rows swipe to either side by
     * default.
     */
    public abstract static class Callback {
        protected int mCachedMaxScrollSpeed = -1;

        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int swipe = START | END;
            return swipe | swipe << 8;
        }

        /** START/END bits to LEFT/RIGHT for the layout direction. */
        public int convertToAbsoluteDirection(int flags, int layoutDirection) {
            int relative = flags & 0x303030;
            if (relative == 0) {
                return flags;
            }
            flags &= ~relative;
            return layoutDirection == 0 ? flags | relative >> 2 : flags | (relative >> 1) & ~0x303030 | ((relative >> 1) & 0x303030) >> 2;
        }

        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return 0.5f;
        }

        /** Puts the row back where it was. */
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Only the translation is reset; the library's default also restores the row's saved
            // elevation.
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
        }

        /** Moves the row with the finger. */
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // This only translates the row; the library's default also raises the active row's
            // elevation above its neighbours.
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }
    }

    /**
     * Where a released row is drawn (mX, mY), whether a newer gesture overrode it and whether its
     * move has ended; the move itself is not animated.
     */
    public static class RecoverAnimation {
        final float mStartDx;
        final float mStartDy;
        final float mTargetX;
        final float mTargetY;
        public final RecyclerView.ViewHolder mViewHolder;
        final int mActionState;
        final int mAnimationType;
        public boolean mOverridden;
        float mX;
        float mY;
        public boolean mEnded;

        public RecoverAnimation(RecyclerView.ViewHolder viewHolder, int animationType, int actionState, float startDx, float startDy, float targetX, float targetY) {
            this.mViewHolder = viewHolder;
            this.mAnimationType = animationType;
            this.mActionState = actionState;
            this.mStartDx = startDx;
            this.mStartDy = startDy;
            this.mTargetX = targetX;
            this.mTargetY = targetY;
            this.mX = targetX;
            this.mY = targetY;
        }
    }

    /** Long-press dragging is not offered (the callback allows no drag). */
    public static class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        public boolean mShouldReactToLongPress = true;
        final ItemTouchHelper mHelper;

        public ItemTouchHelperGestureListener(ItemTouchHelper helper) {
            this.mHelper = helper;
        }
    }
}
