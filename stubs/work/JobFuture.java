// Stand-in for WorkManager's JobListenableFuture (CoroutineWorker): plain stand-in.
package work;

import futures.SettableResult;

public class JobFuture {
    public final SettableResult future = new SettableResult();
}
