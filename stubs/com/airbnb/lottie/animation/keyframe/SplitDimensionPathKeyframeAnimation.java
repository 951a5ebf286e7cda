// Stand-in for Lottie's SplitDimensionPathKeyframeAnimation: plain stand-in with the x and y value
// callbacks.
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class SplitDimensionPathKeyframeAnimation extends BaseKeyframeAnimation {
    public LottieValueCallback xValueCallback;
    public LottieValueCallback yValueCallback;

    public SplitDimensionPathKeyframeAnimation(List<Keyframe> keyframes) {
        super(keyframes);
    }
}
