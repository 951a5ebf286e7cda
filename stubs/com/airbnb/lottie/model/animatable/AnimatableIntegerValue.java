// Stand-in for Lottie's AnimatableIntegerValue: plain stand-in; createAnimation() makes a
// BaseKeyframeAnimation over its keyframes.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class AnimatableIntegerValue {
    public final List<Keyframe> keyframes;

    public AnimatableIntegerValue(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public BaseKeyframeAnimation createAnimation() {
        // A plain BaseKeyframeAnimation here, while Lottie returns an IntegerKeyframeAnimation.
        return new BaseKeyframeAnimation(keyframes);
    }
}
