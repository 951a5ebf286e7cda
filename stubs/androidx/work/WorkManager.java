// Stand-in for AndroidX WorkManager (androidx.work.WorkManager): working replacement. Work runs on
// the main looper at its time (Handler delays, so a Robolectric test advances it with
// ShadowLooper.idleFor) and a periodic request runs again every interval. One instance per
// Application.
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.HashMap;
import java.util.Map;

public final class WorkManager {
    private static WorkManager instance;

    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, PeriodicWorkRequest> uniqueWork = new HashMap<>();

    private WorkManager(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A new application context gets a fresh, empty instance, while WorkManager keeps one per
        // process.
        if (instance == null || instance.appContext != appContext) {
            instance = new WorkManager(appContext);
        }
        return instance;
    }

    public void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy, PeriodicWorkRequest request) {
        PeriodicWorkRequest existing = uniqueWork.get(uniqueWorkName);
        if (existing != null) {
            // UPDATE acts like REPLACE here and restarts the delay, while WorkManager's UPDATE
            // keeps the existing timing.
            if (existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.KEEP) {
                return;
            }
            handler.removeCallbacksAndMessages(existing);
        }
        uniqueWork.put(uniqueWorkName, request);
        schedule(request, request.initialDelayMillis);
    }

    private void schedule(PeriodicWorkRequest request, long delayMillis) {
        handler.postAtTime(() -> run(request), request, SystemClock.uptimeMillis() + delayMillis);
    }

    private void run(PeriodicWorkRequest request) {
        Worker worker;
        try {
            worker = (Worker) request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, new WorkerParameters(request.id));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // A periodic request comes back every interval whatever the result.
        worker.doWork();
        schedule(request, request.intervalMillis);
    }
}
