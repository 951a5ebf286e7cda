// Stand-in for datatransport SynchronizationGuard: plain stand-in, only its CriticalSection.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
