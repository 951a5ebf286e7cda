// Stand-in for datatransport SchedulerConfig.ConfigValue (AutoValue_SchedulerConfig_ConfigValue): plain
// stand-in.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AutoValue_SchedulerConfig_ConfigValue {
    public long delta;
    public long maxAllowedDelay;
}
