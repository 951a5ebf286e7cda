// Stand-in for Cloud Firestore (DocumentReference): working in-memory replacement.
package com.google.firebase.firestore;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.core.EventManager.ListenOptions;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.Values;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class DocumentReference {
    public final DocumentKey key;
    private final FirebaseFirestore firestore;

    public DocumentReference(DocumentKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }

    public String getId() {
        return key.path.getLastSegment();
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(key.path.append(collectionPath), firestore);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    /** Listens to this document; an activity-scoped listener stops when the activity is destroyed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ListenerRegistration addSnapshotListenerInternal(Executor executor, ListenOptions options, Activity activity, EventListener listener) {
        // The options are not passed on, unlike the SDK, where ListenOptions choose whether
        // metadata-only changes raise events.
        return firestore.client.listen(this::snapshot, executor, activity, listener);
    }

    public Task<Void> delete() {
        return write(Mutation.DELETE, Collections.emptyMap());
    }

    /** A map or a model object; merge keeps the fields not written. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data, SetOptions options) {
        Object value = Values.normalize(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Only a map or a model object can be written, not " + data);
        }
        return write(options.isMerge() ? Mutation.MERGE : Mutation.SET, (Map<String, Object>) value);
    }

    /** Field names may be dotted paths ("voters.uid"). */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        // A last field name with no value is silently dropped, unlike the SDK, which throws
        // IllegalArgumentException for an odd count of extra arguments.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(fields);
    }

    /** Fails when the document does not exist. */
    public Task<Void> update(Map<String, Object> fields) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            values.put(e.getKey(), Values.normalize(e.getValue()));
        }
        return write(Mutation.UPDATE, values);
    }

    private Task<Void> write(int type, Map<String, Object> data) {
        return firestore.client.write(Collections.singletonList(new Mutation(key.path, type, data)));
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(key, firestore.client.read(key.path));
    }

    @Override
    public boolean equals(Object o) {
        // Only the path is compared; the SDK also requires the same FirebaseFirestore instance.
        return o instanceof DocumentReference && ((DocumentReference) o).key.path.equals(key.path);
    }

    @Override
    public int hashCode() {
        return key.path.hashCode();
    }
}
