// Stand-in for Lottie's ValueCallbackKeyframeAnimation: plain stand-in, an animation driven by a
// value callback, with a start value used while the callback has none.
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

public class ValueCallbackKeyframeAnimation extends BaseKeyframeAnimation {
    public ValueCallbackKeyframeAnimation(LottieValueCallback valueCallback, Object valueCallbackValue) {
        super(Collections.singletonList(new Keyframe(valueCallbackValue)));
        this.valueCallback = valueCallback;
    }
}
