/*
 * Stands in for androidx.constraintlayout.widget.ConstraintLayout. Working replacement for the
 * common constraints: each side of a child may be tied (app:layout_constraint{Left,Right,Start,End,
 * Top,Bottom}_to{...}Of, "parent" or a sibling id) to a side of the parent or of a sibling, with
 * margins; a child tied on both sides is placed by app:layout_constraint{Horizontal,Vertical}_bias
 * (centred by default) or, with size 0dp, stretched between the ties. A side without ties starts at
 * the padding. Chains, guidelines, barriers and ratios are not supported.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
    static final int UNSET = -1;
    static final int PARENT = 0;

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // the parent's inner edges while solving; an open end (wrap content) is ignored as a tie
    private int mRight, mBottom;
    private boolean mRightOpen, mBottomOpen;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : MeasureSpec.getSize(widthMeasureSpec);
        int height = heightMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            // first find how much room the content takes, then solve again within that
            solve(width, height, widthMode != MeasureSpec.EXACTLY, heightMode != MeasureSpec.EXACTLY);
            int contentRight = getPaddingLeft(), contentBottom = getPaddingTop();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    contentRight = Math.max(contentRight, lp.mRight + lp.rightMargin);
                    contentBottom = Math.max(contentBottom, lp.mBottom + lp.bottomMargin);
                }
            }
            if (widthMode != MeasureSpec.EXACTLY) {
                width = Math.min(width, Math.max(contentRight + getPaddingRight(), getSuggestedMinimumWidth()));
            }
            if (heightMode != MeasureSpec.EXACTLY) {
                height = Math.min(height, Math.max(contentBottom + getPaddingBottom(), getSuggestedMinimumHeight()));
            }
        }
        solve(width, height, false, false);
        setMeasuredDimension(width, height);
    }

    private void solve(int width, int height, boolean rightOpen, boolean bottomOpen) {
        mRight = width - getPaddingRight();
        mBottom = height - getPaddingBottom();
        mRightOpen = rightOpen;
        mBottomOpen = bottomOpen;
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.resolveLayoutDirection(getLayoutDirection());
            lp.mHState = lp.mVState = 0;
            if (child.getVisibility() == GONE) {
                continue;
            }
            int widthSpec = lp.width == 0 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST), lp.leftMargin + lp.rightMargin, lp.width);
            int heightSpec = lp.height == 0 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST), lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(widthSpec, heightSpec);
        }
        for (int i = 0; i < getChildCount(); i++) {
            resolveHorizontal(getChildAt(i));
        }
        for (int i = 0; i < getChildCount(); i++) {
            // heights may change with the final widths (wrapped text)
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE && lp.height != 0) {
                child.measure(MeasureSpec.makeMeasureSpec(lp.mRight - lp.mLeft, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST), lp.topMargin + lp.bottomMargin, lp.height));
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            resolveVertical(getChildAt(i));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE && (child.getMeasuredWidth() != lp.mRight - lp.mLeft || child.getMeasuredHeight() != lp.mBottom - lp.mTop)) {
                child.measure(MeasureSpec.makeMeasureSpec(lp.mRight - lp.mLeft, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(lp.mBottom - lp.mTop, MeasureSpec.EXACTLY));
            }
        }
    }

    private View target(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    // x of the far (right) or near (left) side of the parent or of a sibling; null when unknown
    private Integer edgeX(int id, boolean right) {
        if (id == PARENT) {
            return right ? (mRightOpen ? null : mRight) : getPaddingLeft();
        }
        View view = target(id);
        if (view == null) {
            return null;
        }
        resolveHorizontal(view);
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        return right ? lp.mRight : lp.mLeft;
    }

    private Integer edgeY(int id, boolean bottom) {
        if (id == PARENT) {
            return bottom ? (mBottomOpen ? null : mBottom) : getPaddingTop();
        }
        View view = target(id);
        if (view == null) {
            return null;
        }
        resolveVertical(view);
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        return bottom ? lp.mBottom : lp.mTop;
    }

    private void resolveHorizontal(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.mHState != 0) {
            if (lp.mHState == 1) {
                // a loop of ties: this side is taken as untied
                lp.mLeft = getPaddingLeft() + lp.leftMargin;
                lp.mRight = lp.mLeft + child.getMeasuredWidth();
            }
            return;
        }
        lp.mHState = 1;
        Integer start = lp.leftToLeft != UNSET ? edgeX(lp.leftToLeft, false) : lp.leftToRight != UNSET ? edgeX(lp.leftToRight, true) : null;
        Integer end = lp.rightToRight != UNSET ? edgeX(lp.rightToRight, true) : lp.rightToLeft != UNSET ? edgeX(lp.rightToLeft, false) : null;
        boolean gone = child.getVisibility() == GONE;
        int left = start == null ? getPaddingLeft() + lp.leftMargin : start + (gone ? 0 : lp.leftMargin);
        int right = end == null ? 0 : end - (gone ? 0 : lp.rightMargin);
        int size;
        if (gone) {
            size = 0;
        } else if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            left = getPaddingLeft() + lp.leftMargin;
            size = Math.max(0, (mRightOpen ? left + child.getMeasuredWidth() : mRight - lp.rightMargin) - left);
        } else if (lp.width == 0 && start != null && end != null) {
            size = Math.max(0, right - left);
        } else {
            size = child.getMeasuredWidth();
        }
        int x;
        if (start != null && end != null) {
            x = left + Math.round((right - left - size) * lp.horizontalBias);
        } else if (end != null && start == null) {
            x = right - size;
        } else {
            x = left;
        }
        lp.mLeft = x;
        lp.mRight = x + size;
        lp.mHState = 2;
    }

    private void resolveVertical(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.mVState != 0) {
            if (lp.mVState == 1) {
                lp.mTop = getPaddingTop() + lp.topMargin;
                lp.mBottom = lp.mTop + child.getMeasuredHeight();
            }
            return;
        }
        lp.mVState = 1;
        Integer start = lp.topToTop != UNSET ? edgeY(lp.topToTop, false) : lp.topToBottom != UNSET ? edgeY(lp.topToBottom, true) : null;
        Integer end = lp.bottomToBottom != UNSET ? edgeY(lp.bottomToBottom, true) : lp.bottomToTop != UNSET ? edgeY(lp.bottomToTop, false) : null;
        boolean gone = child.getVisibility() == GONE;
        int top = start == null ? getPaddingTop() + lp.topMargin : start + (gone ? 0 : lp.topMargin);
        int bottom = end == null ? 0 : end - (gone ? 0 : lp.bottomMargin);
        int size;
        if (gone) {
            size = 0;
        } else if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            top = getPaddingTop() + lp.topMargin;
            size = Math.max(0, (mBottomOpen ? top + child.getMeasuredHeight() : mBottom - lp.bottomMargin) - top);
        } else if (lp.height == 0 && start != null && end != null) {
            size = Math.max(0, bottom - top);
        } else {
            size = child.getMeasuredHeight();
        }
        int y;
        if (start != null && end != null) {
            y = top + Math.round((bottom - top - size) * lp.verticalBias);
        } else if (end != null && start == null) {
            y = bottom - size;
        } else {
            y = top;
        }
        lp.mTop = y;
        lp.mBottom = y + size;
        lp.mVState = 2;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                child.layout(lp.mLeft, lp.mTop, lp.mRight, lp.mBottom);
            }
        }
    }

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
        public int leftToLeft = UNSET, leftToRight = UNSET, rightToRight = UNSET, rightToLeft = UNSET;
        public int topToTop = UNSET, topToBottom = UNSET, bottomToBottom = UNSET, bottomToTop = UNSET;
        public float horizontalBias = 0.5f, verticalBias = 0.5f;
        // solved place; state 0 unsolved, 1 being solved, 2 solved
        int mLeft, mTop, mRight, mBottom;
        int mHState, mVState;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (!name.startsWith("layout_constraint")) {
                    continue;
                }
                if (name.endsWith("_bias")) {
                    float bias = attrs.getAttributeFloatValue(i, 0.5f);
                    if (name.contains("Horizontal")) {
                        horizontalBias = bias;
                    } else {
                        verticalBias = bias;
                    }
                    continue;
                }
                int res = attrs.getAttributeResourceValue(i, 0);
                String value = attrs.getAttributeValue(i);
                int target = res != 0 ? res : "parent".equals(value) || "0".equals(value) ? PARENT : UNSET;
                switch (name.substring("layout_constraint".length())) {
                    case "Left_toLeftOf":
                    case "Start_toStartOf":
                        leftToLeft = target;
                        break;
                    case "Left_toRightOf":
                    case "Start_toEndOf":
                        leftToRight = target;
                        break;
                    case "Right_toRightOf":
                    case "End_toEndOf":
                        rightToRight = target;
                        break;
                    case "Right_toLeftOf":
                    case "End_toStartOf":
                        rightToLeft = target;
                        break;
                    case "Top_toTopOf":
                        topToTop = target;
                        break;
                    case "Top_toBottomOf":
                        topToBottom = target;
                        break;
                    case "Bottom_toBottomOf":
                        bottomToBottom = target;
                        break;
                    case "Bottom_toTopOf":
                        bottomToTop = target;
                        break;
                    default:
                        break;
                }
            }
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
}
