// Stand-in for Google Mobile Ads (executors): plain stand-in running on a background thread.
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    public static final Executor alternateExecutor = backgroundExecutor;

    private AdsExecutors() {
    }
}
