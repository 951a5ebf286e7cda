// Stand-in for Lottie's AnimatablePathValue: plain stand-in; createAnimation() makes a
// BaseKeyframeAnimation over its keyframes.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class AnimatablePathValue {
    public final List<Keyframe> keyframes;

    public AnimatablePathValue(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public BaseKeyframeAnimation createAnimation() {
        // A plain BaseKeyframeAnimation here, while Lottie returns a point or path keyframe
        // animation.
        return new BaseKeyframeAnimation(keyframes);
    }
}
