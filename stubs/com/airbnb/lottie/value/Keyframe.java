// Stand-in for Lottie's Keyframe: plain stand-in for a static keyframe (one value).
package com.airbnb.lottie.value;

public class Keyframe {
    public final Object startValue;

    public Keyframe(Object value) {
        startValue = value;
    }
}
