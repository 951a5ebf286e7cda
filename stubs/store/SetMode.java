// Stand-in for Cloud Firestore (SetOptions under another name): the two modes, as J5.D_2 values.
// Working replacement.
package store;

public final class SetMode extends J5.D_2 {
    public static final SetMode OVERWRITE = new SetMode(false);
    public static final SetMode MERGE = new SetMode(true);

    private SetMode(boolean merge) {
        super(merge);
    }
}
