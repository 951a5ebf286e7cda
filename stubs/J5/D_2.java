// Stand-in for Cloud Firestore (SetOptions, R8 name J5.D_2): part of the working in-memory replacement.
package J5;

public class D_2 {
    /** The default: set() replaces the whole document. */
    public static final D_2 c = new D_2(false);
    /** SetOptions.merge(): set() keeps the fields it does not write. */
    public static final D_2 d = new D_2(true);

    public final boolean merge;

    protected D_2(boolean merge) {
        this.merge = merge;
    }
}
