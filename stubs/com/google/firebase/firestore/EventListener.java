// Stand-in for Cloud Firestore (EventListener): part of the working in-memory replacement.
package com.google.firebase.firestore;

public interface EventListener<T> {
    /** A fresh snapshot, or an error. */
    void onEvent(T value, FirebaseFirestoreException error);
}
