/*
 * Stands in for androidx.recyclerview.widget.ItemTouchHelper under a renamed name, with the real
 * field names the app's inlined attachToRecyclerView sets (WeightTrackerActivity). Working
 * replacement for swiping: a horizontal drag on a row moves it (callback e()); released past the
 * threshold or fast enough, the row is swiped (completeSwipe), else put back (callback clearView).
 * A swiped row goes straight to its end place, then the post-swipe runnable is posted. R8 merged
 * that runnable, with the app's onSwiped, into app.dispatch.TaskRunnable kind 18.
 */
package support;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.GestureDetectorCompat;

import java.util.ArrayList;

public class ItemTouchHelper extends swipe.SwipeController implements RecyclerView.OnChildAttachStateChangeListener {
    public RecyclerView mRecyclerView;
    public final ItemTouchListener mOnItemTouchListener;
    public final ArrayList mRecoverAnimations = new ArrayList();
    public final D0.B_2 mCallback;
    public View mOverdrawChild;
    public VelocityTracker mVelocityTracker;
    public GestureListener mItemTouchHelperGestureListener;
    public GestureDetectorCompat mGestureDetector;
    public float mSwipeEscapeVelocity;
    public float mMaxSwipeVelocity;
    public int mSlop;

    final ArrayList<View> mPendingCleanup = new ArrayList<>();
    ViewHolder mSelected;
    private ViewHolder mCandidate;
    private float mInitialX, mInitialY, mDx;

    public ItemTouchHelper(D0.B_2 callback) {
        this.mCallback = callback;
        this.callback = callback;
        this.animations = mRecoverAnimations;
        this.mOnItemTouchListener = new ItemTouchListener(this);
    }

    /** Swipes the row out in the given direction (LEFT or RIGHT) as if the finger had let go. */
    public void completeSwipe(ViewHolder holder, int direction) {
        RecyclerView rv = mRecyclerView;
        float target = direction == D0.B_2.LEFT || direction == D0.B_2.START ? -rv.getWidth() : rv.getWidth();
        RecoverAnimation animation = new RecoverAnimation(holder, target, 0f, direction);
        // no animation is run: the row is drawn at its end place at once
        animation.ended = true;
        mRecoverAnimations.add(animation);
        mPendingCleanup.add(holder.itemView);
        rv.invalidate();
        this.recyclerView = rv;
        rv.post(new app.dispatch.TaskRunnable(this, animation, direction));
    }

    int swipeFlags(ViewHolder holder) {
        int flags = mCallback.b(mCallback.getMovementFlags(mRecyclerView, holder), mRecyclerView.getLayoutDirection());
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
            RecyclerView.ViewHolder holder = child == null ? null : mRecyclerView.getChildViewHolder(child);
            mCandidate = holder instanceof ViewHolder ? (ViewHolder) holder : null;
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
        if (mCandidate == null || mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        float dx = e.getX() - mInitialX;
        float dy = e.getY() - mInitialY;
        if (Math.abs(dx) < mSlop || Math.abs(dx) <= Math.abs(dy)) {
            return;
        }
        int direction = dx < 0 ? D0.B_2.LEFT : D0.B_2.RIGHT;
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
        ViewHolder holder = mSelected;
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
            mCallback.a(mRecyclerView, holder);
            mRecyclerView.invalidate();
        }
    }

    private int checkSwipe(ViewHolder holder) {
        if (mDx == 0) {
            return 0;
        }
        int direction = mDx > 0 ? D0.B_2.RIGHT : D0.B_2.LEFT;
        if ((swipeFlags(holder) & direction) == 0) {
            return 0;
        }
        if (mVelocityTracker != null) {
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
        for (Object o : mRecoverAnimations) {
            RecoverAnimation animation = (RecoverAnimation) o;
            mCallback.e(c, parent, animation.mViewHolder, animation.mX, animation.mY, false);
        }
        if (mSelected != null) {
            mCallback.e(c, parent, mSelected, mDx, 0f, true);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    // a row that leaves the list ends its recover animation and is put back for reuse
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        ViewHolder holder = null;
        if (mSelected != null && mSelected.itemView == view) {
            holder = mSelected;
            mSelected = null;
        }
        for (int i = mRecoverAnimations.size() - 1; i >= 0; i--) {
            RecoverAnimation animation = (RecoverAnimation) mRecoverAnimations.get(i);
            if (animation.mViewHolder.itemView == view) {
                holder = animation.mViewHolder;
                mRecoverAnimations.remove(i);
            }
        }
        if (mPendingCleanup.remove(view) && holder != null) {
            mCallback.a(mRecyclerView, holder);
        }
    }
}
