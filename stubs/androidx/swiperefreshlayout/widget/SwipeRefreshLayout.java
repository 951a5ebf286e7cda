/*
 * Stands in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout. Working replacement: lays
 * its one content child over its whole area; pulling down (while the child cannot scroll up) past
 * the trigger distance starts refreshing and calls the OnRefreshListener; setRefreshing
 * only shows or hides the spinner, drawn at the top as a ring.
 */
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Differs from the library in three ways: the spinner is a ring drawn in dispatchDraw with no
 * animation, not a child view; only the first pointer is tracked; and there is no nested
 * scrolling.
 */
public class SwipeRefreshLayout extends ViewGroup {
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private final int mTouchSlop;
    private final float mTotalDragDistance;
    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mInitialY;
    private boolean mBeingDragged;
    private float mPull;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDensity = getResources().getDisplayMetrics().density;
        mTotalDragDistance = 64 * mDensity;
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        if (mRefreshing != refreshing) {
            mRefreshing = refreshing;
            invalidate();
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    private View getTarget() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        View target = getTarget();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = getTarget();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
    }

    private boolean canChildScrollUp() {
        View target = getTarget();
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!isEnabled() || mRefreshing || canChildScrollUp()) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = e.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (e.getY() - mInitialY > mTouchSlop) {
                    mBeingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled() || mRefreshing || canChildScrollUp()) {
            return false;
        }
        // Finger travel beyond the slop counts one to one, so the trigger is 64dp of travel, or
        // 192px at density 3. The library scales travel by a drag rate of one half, so it needs
        // about twice as far.
        float pulled = e.getY() - mInitialY - mTouchSlop;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = e.getY();
                mBeingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulled > 0) {
                    mBeingDragged = true;
                }
                if (mBeingDragged) {
                    mPull = Math.max(0f, Math.min(1f, pulled / mTotalDragDistance));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean trigger = mBeingDragged && pulled > mTotalDragDistance;
                mBeingDragged = false;
                mPull = 0f;
                invalidate();
                if (trigger) {
                    setRefreshing(true);
                    if (mListener != null) {
                        // The listener is called at once, where the library calls it after the
                        // spinner has animated into place.
                        mListener.onRefresh();
                    }
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                mPull = 0f;
                invalidate();
                return false;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mRefreshing && mPull == 0f) {
            return;
        }
        float radius = 20 * mDensity;
        float cx = getWidth() / 2f;
        float cy = radius + 16 * mDensity * (mRefreshing ? 1f : mPull);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * mDensity);
        mPaint.setColor(Color.DKGRAY);
        float ring = radius * 0.6f;
        canvas.drawArc(new RectF(cx - ring, cy - ring, cx + ring, cy + ring), -90f, mRefreshing ? 270f : 300f * mPull, false, mPaint);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
