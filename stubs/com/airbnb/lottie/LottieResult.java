// Stand-in for Lottie's LottieResult: plain stand-in (a failure result).
package com.airbnb.lottie;

public final class LottieResult {
    /**
     * The exception is dropped here, while Lottie's LottieResult keeps it for getException().
     */
    public LottieResult(Throwable exception) {
    }
}
