// Stand-in for Cloud Firestore (FieldValue's factory under another name): hands on to J5.p_2.
// Working replacement.
package store;

public final class FieldOps {
    private FieldOps() {
    }

    public static J5.p_2 increment(long n) {
        return J5.p_2.b(n);
    }
}
