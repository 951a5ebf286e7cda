// Stand-in for MPAndroidChart ChartAnimator: working replacement. animateX runs the x phase from 0
// to 1 over the duration (the renderer draws that share of each line) and redraws the chart on
// every frame.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateX(int durationMillis) {
        // No interpolator is set, so ValueAnimator's default accelerate-decelerate curve applies,
        // where the library's animateX(int) eases linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (Float) a.getAnimatedValue();
            mListener.onAnimationUpdate(a);
        });
        mPhaseX = 0f;
        animator.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
