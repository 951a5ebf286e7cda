// Stand-in for Lottie's LottieProperty: plain stand-in with the transform keys TransformAnimator
// compares by identity.
package com.airbnb.lottie;

public interface LottieProperty {
    Integer TRANSFORM_OPACITY = 3;
    /**
     * Plain distinct Objects here, where Lottie types its transform keys (PointF, Float, ScaleXY),
     * so only identity tells these apart.
     */
    Object TRANSFORM_ANCHOR_POINT = new Object();
    Object TRANSFORM_POSITION = new Object();
    Object TRANSFORM_POSITION_X = new Object();
    Object TRANSFORM_POSITION_Y = new Object();
    Object TRANSFORM_SCALE = new Object();
    Object TRANSFORM_ROTATION = new Object();
    Object TRANSFORM_SKEW = new Object();
    Object TRANSFORM_SKEW_ANGLE = new Object();
    Object TRANSFORM_START_OPACITY = new Object();
    Object TRANSFORM_END_OPACITY = new Object();
}
