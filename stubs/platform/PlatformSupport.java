// Stand-in for Play services measurement (platform deferral check): plain stand-in.
package platform;

public final class PlatformSupport {
    public static boolean shouldDefer() {
        return false;
    }
}
