// Stand-in for Cloud Firestore (QuerySnapshot): part of the working in-memory replacement; also the
// member names used through J5.B_2 and firestore.QueryResult.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot implements J5.B_2, firestore.QueryResult {
    private final List<J5.h_2> documents;

    QuerySnapshot(List<J5.h_2> documents) {
        this.documents = documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    public ArrayList<J5.h_2> getDocuments() {
        return new ArrayList<>(documents);
    }

    /** getDocuments(). */
    public ArrayList<J5.h_2> g() {
        return getDocuments();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QuerySnapshot && ((QuerySnapshot) o).documents.equals(documents);
    }

    @Override
    public int hashCode() {
        return documents.hashCode();
    }
}
