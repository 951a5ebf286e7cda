// Stand-in for Lottie's AnimatableSplitDimensionPathValue: plain stand-in; createAnimation()
// makes a SplitDimensionPathKeyframeAnimation over its keyframes.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class AnimatableSplitDimensionPathValue {
    public final List<Keyframe> keyframes;

    public AnimatableSplitDimensionPathValue(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public BaseKeyframeAnimation createAnimation() {
        // Built over one keyframe list here, while Lottie builds it from separate x and y float
        // animations.
        return new SplitDimensionPathKeyframeAnimation(keyframes);
    }
}
