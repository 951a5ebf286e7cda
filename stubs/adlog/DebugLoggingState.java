// Stand-in for the Google Mobile Ads debug-logging flag holder: plain stand-in.
package adlog;

public final class DebugLoggingState {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static boolean enabled;
}
