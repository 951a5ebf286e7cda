// Stand-in for Lottie's LottieTask as its future hands results on (async.TaskFuture): plain
// stand-in, no composition is ever loaded.
package com.airbnb.lottie;

public class LottieTask {
    /**
     * Does nothing here, while Lottie's LottieTask stores the result and notifies its success or
     * failure listeners.
     */
    public void setResult(LottieResult result) {
    }
}
