// Stand-in for datatransport SchedulerConfig.ConfigValue: plain stand-in (delta, maxAllowedDelay).
package s2;

public class c_2 {
    public long a;
    public long b;
}
