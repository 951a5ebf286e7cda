// Stand-in for Cloud Firestore (WriteBatch): part of the working in-memory replacement. The code commits
// it itself: store.i.write(mutations) applies the collected writes at once.
package batch;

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
    public BatchWriter set(J5.g document, Object data, J5.D_2 options) {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
        Object value = Values.normalize(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was " + data);
        }
        mutations.add(new Mutation(document.a.a, options.merge ? Mutation.MERGE : Mutation.SET, (Map<String, Object>) value));
        return this;
    }
}
