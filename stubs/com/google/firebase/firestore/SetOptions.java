// Stand-in for Cloud Firestore (SetOptions): part of the working in-memory replacement.
package com.google.firebase.firestore;

public final class SetOptions {
    /** The default: set() replaces the whole document. */
    public static final SetOptions OVERWRITE = new SetOptions(false);
    private static final SetOptions MERGE_ALL_FIELDS = new SetOptions(true);

    private final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    /** set() keeps the fields it does not write. */
    public static SetOptions merge() {
        return MERGE_ALL_FIELDS;
    }

    boolean isMerge() {
        return merge;
    }
}
