// Stand-in for Lottie's LottieValueCallback: plain stand-in holding a static value.
package com.airbnb.lottie.value;

public class LottieValueCallback {
    public Object value;

    public LottieValueCallback() {
    }
}
