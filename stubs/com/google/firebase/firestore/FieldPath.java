// Stand-in for Cloud Firestore (FieldPath): part of the working in-memory replacement.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class FieldPath {
    public final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = segments;
    }

    /** A FieldPath from a dotted name ("voters.uid"). */
    public static FieldPath fromDotSeparatedPath(String dotted) {
        // No check is made, unlike the SDK, which throws IllegalArgumentException for empty
        // segments such as "a..b".
        return new FieldPath(Arrays.asList(dotted.split("\\.")));
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
