// Stand-in for Cloud Firestore (model.DocumentKey): part of the working in-memory replacement.
package com.google.firebase.firestore.model;

public final class DocumentKey {
    /** The document's path; a.h() is its id. */
    public final ResourcePath a;

    public DocumentKey(ResourcePath path) {
        if (path.length() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + path + " has " + path.length());
        }
        this.a = path;
    }
}
