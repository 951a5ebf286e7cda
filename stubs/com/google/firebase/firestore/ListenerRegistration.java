// Stand-in for Cloud Firestore (ListenerRegistration): part of the working in-memory replacement.
// remove() stops the snapshot listener it was returned for.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
