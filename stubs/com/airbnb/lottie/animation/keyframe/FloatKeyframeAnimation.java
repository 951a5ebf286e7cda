// Stand-in for Lottie's FloatKeyframeAnimation: plain stand-in.
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Reads the current value as a float, giving 0 for anything that is not a Number.
 */
public class FloatKeyframeAnimation extends BaseKeyframeAnimation {
    public FloatKeyframeAnimation(List<Keyframe> keyframes) {
        super(keyframes);
    }

    public float getFloatValue() {
        Object v = getValue();
        return v instanceof Number ? ((Number) v).floatValue() : 0f;
    }
}
