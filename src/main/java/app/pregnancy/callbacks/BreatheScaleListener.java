/*
 * On each animation frame, reads the animator's float value and applies it to the breathing
 * circle: kind 0 or 1 sets alpha, and any other kind sets scale.
 */
package app.pregnancy.callbacks;

import android.animation.ValueAnimator;
import android.view.View;

import apps.healthcare.pregnancycompanion.BreatheActivity;

/**
 * Draws the breathing animators on the circle (R8-merged update lambdas). Kinds 0 and 1 (fade out
 * 1 to 0, fade in 0 to 1) dim the circle to half while a session runs and bring it back; kinds 2
 * and 3 (inhale 0 to 5, exhale 5 to 0) grow it to 1.5 times its size and shrink it again.
 */
public final class BreatheScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final BreatheActivity activity;
    public final int kind;

    public BreatheScaleListener(BreatheActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        float value = (Float) animator.getAnimatedValue();
        View circle = (View) this.activity.binding.breathCircle;
        if (this.kind == 0 || this.kind == 1) {
            // Example: a value of 0.4 gives alpha 0.7.
            circle.setAlpha(0.5f + 0.5f * value);
        } else {
            // Example: a value of 2.5 gives a scale of 1.25 on both axes.
            circle.setScaleX(1f + value / 10f);
            circle.setScaleY(1f + value / 10f);
        }
    }
}
