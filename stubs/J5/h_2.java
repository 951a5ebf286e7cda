// Stand-in for Cloud Firestore (DocumentSnapshot, R8 name J5.h_2): part of the working in-memory
// replacement; also the member names used through firestore.DocSnapshot.
package J5;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.util.CustomClassMapper;
import com.google.firebase.firestore.util.Values;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class h_2 implements firestore.DocSnapshot {
    public final DocumentKey a;
    /** The document's data, or null when it does not exist. */
    private final Map<String, Object> data;

    public h_2(DocumentKey key, Map<String, Object> data) {
        this.a = key;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return a.path.getLastSegment();
    }

    /** The value of a (dotted) field, or null when the field or the document is missing. */
    public Object get(String field) {
        return data == null ? null : Values.copy(Values.get(data, Arrays.asList(field.split("\\.")), null));
    }

    /** The data mapped onto a model class; null when the document does not exist. */
    public <T> T toObject(Class<T> type) {
        return data == null ? null : CustomClassMapper.convert(data, type, getId());
    }

    /** toObject(type). */
    public <T> T e(Class<T> type) {
        return toObject(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && ((h_2) o).a.path.equals(a.path) && Objects.equals(((h_2) o).data, data);
    }

    @Override
    public int hashCode() {
        return a.path.hashCode();
    }
}
