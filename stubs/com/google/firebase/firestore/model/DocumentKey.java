// Stand-in for Cloud Firestore (model.DocumentKey): part of the working in-memory replacement.
package com.google.firebase.firestore.model;

public final class DocumentKey {
    /** The document's path; path.getLastSegment() is its id. */
    public final ResourcePath path;

    public DocumentKey(ResourcePath path) {
        if (path.length() % 2 != 0) {
            throw new IllegalArgumentException("A document path needs an even number of parts: " + path);
        }
        this.path = path;
    }
}
