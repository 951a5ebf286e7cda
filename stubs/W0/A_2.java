// Stand-in for AndroidX WorkManager (androidx.work.PeriodicWorkRequest, shortened name): working
// replacement, built by W0.z_2 and run by X0.q_2.
package W0;

import java.util.UUID;

public final class A_2 {
    public final UUID id = UUID.randomUUID();
    public final Class<?> workerClass;
    public final long intervalMillis;
    public final long initialDelayMillis;

    A_2(Class<?> workerClass, long intervalMillis, long initialDelayMillis) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
        this.initialDelayMillis = initialDelayMillis;
    }
}
