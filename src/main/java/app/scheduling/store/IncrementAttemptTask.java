/*
 * Critical section that asks the uploader's work scheduler to schedule the transport context again
 * with the stored attempt number plus one, returning null.
 */
package app.scheduling.store;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class IncrementAttemptTask implements SynchronizationGuard.CriticalSection {
    public final int attempt;
    public final TransportContext context;
    public final Uploader store;

    public IncrementAttemptTask(Uploader eventStore, TransportContext context, int i) {
        this.store = eventStore;
        this.context = context;
        this.attempt = i;
    }

    @Override
    public final Object execute() {
        // The attempt field is final, so running the same task twice requests the same next
        // attempt both times rather than counting up.
        this.store.workScheduler.schedule(this.context, this.attempt + 1, false);
        return null;
    }
}
