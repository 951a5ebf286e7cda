// Stand-in for Firebase (the Preconditions of Firestore's util, R8 name F4.b_2): plain stand-in.
package F4;

public final class b_2 {
    private b_2() {
    }

    /** checkNotNull(reference, message). */
    public static <T> T b(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
