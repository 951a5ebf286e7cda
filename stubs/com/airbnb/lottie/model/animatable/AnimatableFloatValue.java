// Stand-in for Lottie's AnimatableFloatValue: plain stand-in; createAnimation() makes a
// FloatKeyframeAnimation over its keyframes.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class AnimatableFloatValue {
    public final List<Keyframe> keyframes;

    public AnimatableFloatValue(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public FloatKeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
