// Stand-in for datatransport WorkInitializer: plain stand-in.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public Object store;
    public WorkScheduler scheduler;
}
