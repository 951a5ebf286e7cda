// Stand-in for Cloud Firestore (CollectionReference): working in-memory replacement.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;

import java.security.SecureRandom;

public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public CollectionReference(ResourcePath path, FirebaseFirestore firestore) {
        super(path, firestore);
        if (path.length() % 2 == 0) {
            throw new IllegalArgumentException("A collection path needs an odd number of parts: " + path);
        }
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(new DocumentKey(path.append(documentPath)), firestore);
    }

    /** A new document with a generated id. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return document(id.toString());
    }

    /** Writes the data to a new document with a generated id. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference reference = document();
        Task<Void> write = reference.set(data, SetOptions.OVERWRITE);
        // The task is already complete here, unlike the SDK, whose add task completes only after
        // the write is acknowledged.
        return write.isSuccessful() ? Tasks.forResult(reference) : Tasks.forException(write.getException());
    }
}
