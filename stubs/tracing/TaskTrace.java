// Stand-in for PerfMark: plain stand-in; records nothing.
package tracing;

public final class TaskTrace {
    public static final Object impl = new Object();

    public static void start() {
    }
}
