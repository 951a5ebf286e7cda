// Stand-in for Cloud Firestore (QuerySnapshot): part of the working in-memory replacement.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    /** The documents in query order. */
    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    @Override
    public boolean equals(Object o) {
        // Compares the documents only; the SDK also compares the Firestore instance and metadata.
        return o instanceof QuerySnapshot && ((QuerySnapshot) o).documents.equals(documents);
    }

    @Override
    public int hashCode() {
        return documents.hashCode();
    }
}
