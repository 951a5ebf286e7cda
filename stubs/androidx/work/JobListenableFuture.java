// Stand-in for AndroidX WorkManager (androidx.work.JobListenableFuture, CoroutineWorker's future):
// plain stand-in.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public class JobListenableFuture {
    public final SettableFuture underlying = SettableFuture.create();
}
