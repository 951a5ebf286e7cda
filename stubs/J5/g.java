// Stand-in for Cloud Firestore (DocumentReference, R8 name J5.g): working in-memory replacement; also the
// member names used through store.DocumentReference.
package J5;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.core.EventManager.ListenOptions;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.Mutation;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Values;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class g implements store.DocumentReference {
    /** The document's key; a.a.h() is its id. */
    public final DocumentKey a;
    private final FirebaseFirestore firestore;

    public g(FirebaseFirestore firestore, ResourcePath path) {
        this.a = new DocumentKey(path);
        this.firestore = firestore;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, a.a.append(collectionPath));
    }

    public Task<h_2> get() {
        return Tasks.forResult(snapshot());
    }

    /** Listens to this document; an activity-scoped listener stops when the activity is destroyed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addSnapshotListenerInternal(Executor executor, ListenOptions options, Activity activity, i_2 listener) {
        firestore.client.listen(this::snapshot, executor, activity, listener);
    }

    /** collection(path). */
    public CollectionReference b(String collectionPath) {
        return collection(collectionPath);
    }

    /** delete(). */
    public Task<Void> c() {
        return write(Mutation.DELETE, Collections.emptyMap());
    }

    /** get(). */
    public Task<h_2> d() {
        return get();
    }

    /** set(data, options): a map or a model object; merge keeps the fields not written. */
    @SuppressWarnings("unchecked")
    public Task<Void> e(Object data, D_2 options) {
        Object value = Values.normalize(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Only a map or a model object can be written, not " + data);
        }
        return write(options.merge ? Mutation.MERGE : Mutation.SET, (Map<String, Object>) value);
    }

    /** update(field, value, moreFieldsAndValues...): field names may be dotted paths ("voters.uid"). */
    public Task<Void> f(Object value, String field, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return g(fields);
    }

    /** update(fields): fails when the document does not exist. */
    public Task<Void> g(Map<String, Object> fields) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            values.put(e.getKey(), Values.normalize(e.getValue()));
        }
        return write(Mutation.UPDATE, values);
    }

    private Task<Void> write(int type, Map<String, Object> data) {
        return firestore.client.write(Collections.singletonList(new Mutation(a.a, type, data)));
    }

    private h_2 snapshot() {
        return new h_2(a, firestore.client.read(a.a));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g && ((g) o).a.a.equals(a.a);
    }

    @Override
    public int hashCode() {
        return a.a.hashCode();
    }
}
