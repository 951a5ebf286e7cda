// Stand-in for Cloud Firestore (FirebaseFirestore): working in-memory replacement, one store per
// Application (made through FirebaseApp). Tests seed it through the ordinary write calls.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.model.ResourcePath;

public class FirebaseFirestore {
    /** The document store (FirestoreClient); write(List of Mutation) applies a batch. */
    public final FirestoreClient i = new FirestoreClient();

    public FirebaseFirestore(FirebaseApp app) {
    }

    public static FirebaseFirestore getInstance() {
        return (FirebaseFirestore) FirebaseApp.getInstance().get(FirebaseFirestore.class);
    }

    /** getInstance(). */
    public static FirebaseFirestore c() {
        return getInstance();
    }

    public J5.c_2 collection(String path) {
        return new J5.c_2(this, ResourcePath.EMPTY.append(path));
    }

    /** collection(path). */
    public J5.c_2 a(String path) {
        return collection(path);
    }

    /** ensureClientConfigured(): the in-memory client is ready from the start. */
    public void b() {
    }
}
