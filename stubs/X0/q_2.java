// Stand-in for AndroidX WorkManager (androidx.work.impl.WorkManagerImpl, shortened name;
// u = getInstance, s = enqueueUniquePeriodicWork): working replacement. Work runs on the main
// looper at its time (Handler delays, so a Robolectric test advances it with ShadowLooper.idleFor)
// and a periodic request runs again every interval. One instance per Application.
package X0;

import W0.A_2;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import java.util.HashMap;
import java.util.Map;

public final class q_2 {
    // ExistingPeriodicWorkPolicy as R8 unboxed it (ordinal + 1): 1 REPLACE, 2 KEEP, 3 UPDATE.
    private static final int KEEP = 2;

    private static q_2 instance;

    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, A_2> uniqueWork = new HashMap<>();

    private q_2(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized q_2 u(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new q_2(appContext);
        }
        return instance;
    }

    public void s(String uniqueWorkName, int existingPeriodicWorkPolicy, A_2 request) {
        A_2 existing = uniqueWork.get(uniqueWorkName);
        if (existing != null) {
            if (existingPeriodicWorkPolicy == KEEP) {
                return;
            }
            handler.removeCallbacksAndMessages(existing);
        }
        uniqueWork.put(uniqueWorkName, request);
        schedule(request, request.initialDelayMillis);
    }

    private void schedule(A_2 request, long delayMillis) {
        handler.postAtTime(() -> run(request), request, SystemClock.uptimeMillis() + delayMillis);
    }

    private void run(A_2 request) {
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
