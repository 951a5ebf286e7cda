// Stand-in for Cloud Firestore (DocumentSnapshot): part of the working in-memory replacement.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.util.CustomClassMapper;
import com.google.firebase.firestore.model.Values;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    public final DocumentKey key;
    /** The document's data, or null when it does not exist. */
    private final Map<String, Object> data;

    public DocumentSnapshot(DocumentKey key, Map<String, Object> data) {
        this.key = key;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return key.path.getLastSegment();
    }

    /** The value of a (dotted) field, or null when the field or the document is missing. */
    public Object get(String field) {
        return data == null ? null : Values.copy(Values.get(data, Arrays.asList(field.split("\\.")), null));
    }

    /** The data mapped onto a model class; null when the document does not exist. */
    public <T> T toObject(Class<T> type) {
        return data == null ? null : CustomClassMapper.convert(data, type, getId());
    }

    @Override
    public boolean equals(Object o) {
        // Only path and data are compared; the SDK also compares the Firestore instance and the
        // snapshot metadata.
        return o instanceof DocumentSnapshot && ((DocumentSnapshot) o).key.path.equals(key.path) && Objects.equals(((DocumentSnapshot) o).data, data);
    }

    @Override
    public int hashCode() {
        return key.path.hashCode();
    }
}
