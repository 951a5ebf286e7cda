// Stand-in for Cloud Firestore (FirebaseFirestore): working in-memory replacement, one store per
// Application (made through FirebaseApp). Tests seed it through the ordinary write calls.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.model.ResourcePath;

public class FirebaseFirestore {
    /** The document store; write(List of Mutation) applies a batch. */
    public final FirestoreClient client = new FirestoreClient();

    /**
     * The app is ignored; the SDK's instance keeps it and takes its project from it.
     */
    public FirebaseFirestore(FirebaseApp app) {
    }

    public static FirebaseFirestore getInstance() {
        return (FirebaseFirestore) FirebaseApp.getInstance().get(FirebaseFirestore.class);
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(ResourcePath.EMPTY.append(path), this);
    }

    /** The in-memory client is ready from the start. */
    public void ensureClientConfigured() {
    }
}
