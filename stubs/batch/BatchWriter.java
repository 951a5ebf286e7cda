// Stand-in for Cloud Firestore (WriteBatch): part of the working in-memory replacement. The code commits
// it itself: store.client.write(mutations) applies the collected writes at once.
package batch;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.model.Mutation;
import com.google.firebase.firestore.util.Values;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BatchWriter {
    public final FirebaseFirestore store;
    public final List<Mutation> mutations = new ArrayList<>();
    public boolean committed;

    public BatchWriter(FirebaseFirestore store) {
        this.store = store;
    }

    @SuppressWarnings("unchecked")
    public BatchWriter set(DocumentReference document, Object data, J5.D_2 options) {
        if (committed) {
            throw new IllegalStateException("This batch was already committed.");
        }
        Object value = Values.normalize(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Only a map or a model object can be written, not " + data);
        }
        mutations.add(new Mutation(document.key.path, options.merge ? Mutation.MERGE : Mutation.SET, (Map<String, Object>) value));
        return this;
    }
}
