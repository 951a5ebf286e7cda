// Stand-in for datatransport Uploader: plain stand-in (its event store and work scheduler only).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public Object eventStore;
    public WorkScheduler workScheduler;
}
