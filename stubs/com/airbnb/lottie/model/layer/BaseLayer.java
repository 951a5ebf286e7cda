// Stand-in for Lottie's BaseLayer: plain stand-in; addAnimation skips null.
package com.airbnb.lottie.model.layer;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the layer's animations in an ArrayList, in the order they were added.
 */
public class BaseLayer {
    public final List<BaseKeyframeAnimation> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframeAnimation newAnimation) {
        if (newAnimation != null) {
            animations.add(newAnimation);
        }
    }
}
