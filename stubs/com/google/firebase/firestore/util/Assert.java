// Stand-in for Cloud Firestore (util.Assert): plain stand-in.
package com.google.firebase.firestore.util;

public final class Assert {
    public static AssertionError fail(String format, Object... args) {
        throw new AssertionError(String.format(format, args));
    }
}
