// Stand-in for Lottie's AnimatableTransform: plain stand-in holding the animatable value of each
// transform property.
package com.airbnb.lottie.model.animatable;

public class AnimatableTransform {
    public AnimatablePathValue anchorPoint;
    public AnimatableSplitDimensionPathValue position;
    /**
     * Typed as an integer value here, while Lottie's AnimatableTransform holds an
     * AnimatableScaleValue.
     */
    public AnimatableIntegerValue scale;
    public AnimatableFloatValue rotation;
    public AnimatableIntegerValue opacity;
    public AnimatableFloatValue skew;
    public AnimatableFloatValue skewAngle;
    public AnimatableFloatValue startOpacity;
    public AnimatableFloatValue endOpacity;
}
