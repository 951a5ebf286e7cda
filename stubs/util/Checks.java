// Stand-in for Firestore util.Assert: plain stand-in.
package util;

public final class Checks {
    public static AssertionError fail(String format, Object... args) {
        throw new AssertionError(String.format(format, args));
    }
}
