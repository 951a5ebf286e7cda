// Stand-in for AndroidX WorkManager (androidx.work.WorkerParameters): plain stand-in, made by
// WorkManager for each run and handed to the worker's constructor.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    /**
     * This holds only the id, with no getter, while WorkManager's WorkerParameters offers getId.
     */
    private final UUID id;

    public WorkerParameters(UUID id) {
        this.id = id;
    }
}
