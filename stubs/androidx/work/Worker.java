// Stand-in for AndroidX WorkManager (androidx.work.Worker): working replacement; WorkManager makes
// the worker with (Context, WorkerParameters) and calls doWork() when the work is due.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    /**
     * Drops both arguments, while WorkManager's Worker keeps them for getApplicationContext and
     * getId.
     */
    public Worker(Context context, WorkerParameters workerParams) {
    }

    public abstract Result doWork();
}
