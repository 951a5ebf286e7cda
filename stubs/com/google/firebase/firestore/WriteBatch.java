// Stand-in for Cloud Firestore (WriteBatch): part of the working in-memory replacement. The code commits
// it itself: firestore.client.write(mutations) applies the collected writes at once.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.Values;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WriteBatch {
    public final FirebaseFirestore firestore;
    public final List<Mutation> mutations = new ArrayList<>();
    public boolean committed;

    public WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    @SuppressWarnings("unchecked")
    public WriteBatch set(DocumentReference documentRef, Object data, SetOptions options) {
        if (committed) {
            throw new IllegalStateException("This batch was already committed.");
        }
        // Nothing here checks that documentRef belongs to this batch's FirebaseFirestore, unlike
        // Cloud Firestore, which throws IllegalArgumentException for a reference from another
        // instance.
        Object value = Values.normalize(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Only a map or a model object can be written, not " + data);
        }
        mutations.add(new Mutation(documentRef.key.path, options.isMerge() ? Mutation.MERGE : Mutation.SET, (Map<String, Object>) value));
        return this;
    }
}
