// Stand-in for AndroidX WorkManager (androidx.work.Worker): working replacement; X0.q_2 makes the
// worker with (Context, WorkerParameters) and calls doWork() when the work is due.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    public Worker(Context context, WorkerParameters workerParams) {
    }

    public abstract W0.p_2 doWork();
}
