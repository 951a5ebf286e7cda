// Stand-in for AndroidX WorkManager (PeriodicWorkRequest.Builder as R8 specialised it: the worker
// class and a repeat interval of 1 unit are fixed; r = setInitialDelay, b = build): working
// replacement.
package W0;

import java.util.concurrent.TimeUnit;

public final class z_2 {
    private final long intervalMillis;
    private long initialDelayMillis;

    public z_2(TimeUnit repeatIntervalUnit) {
        this.intervalMillis = repeatIntervalUnit.toMillis(1);
    }

    public z_2 r(long duration, TimeUnit unit) {
        this.initialDelayMillis = unit.toMillis(duration);
        return this;
    }

    /** build(): the worker class R8 folded into this builder is the app's only Worker. */
    public A_2 b() {
        return new A_2(apps.healthcare.pregnancycompanion.DailyNotifyWorker.class, intervalMillis, initialDelayMillis);
    }
}
