// Stand-in for Google Mobile Ads (executors): plain stand-in handing on to adsutil.AdsExecutors.
package J2;

import java.util.concurrent.Executor;

public final class b_2 {
    public static final Executor b = adsutil.AdsExecutors.backgroundExecutor;

    private b_2() {
    }
}
