// Stand-in for Lottie's BaseKeyframeAnimation with its AnimationListener: plain stand-in for the
// app's TransformAnimator. Holds its keyframes and listeners; getValue() is the value callback's
// value when one is set, else the first keyframe's.
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseKeyframeAnimation {
    protected final List<Keyframe> keyframes;
    protected final List<AnimationListener> listeners = new ArrayList<>();
    protected LottieValueCallback valueCallback;

    public BaseKeyframeAnimation(List<Keyframe> keyframes) {
        this.keyframes = keyframes == null ? Collections.emptyList() : keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public Object getValue() {
        if (valueCallback != null && valueCallback.value != null) {
            return valueCallback.value;
        }
        // Always the first keyframe's start value here, while Lottie interpolates between
        // keyframes at the animation's current progress.
        return keyframes.isEmpty() ? null : keyframes.get(0).startValue;
    }

    public void setValueCallback(LottieValueCallback valueCallback) {
        this.valueCallback = valueCallback;
        for (AnimationListener l : listeners) {
            l.onValueChanged();
        }
    }

    public interface AnimationListener {
        void onValueChanged();
    }
}
