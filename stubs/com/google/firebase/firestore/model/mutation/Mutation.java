// Stand-in for Cloud Firestore (model.mutation.Mutation: set, merge, update, delete of one document):
// part of the working in-memory replacement.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.model.Values;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firestore, where each kind of write is its own Mutation subclass applied to a document
 * object, this stub chooses the write by an int constant and turns the old field map into the new
 * one.
 */
public final class Mutation {
    public static final int SET = 0, MERGE = 1, UPDATE = 2, DELETE = 3;

    public final ResourcePath path;
    private final int type;
    /** Stored-form values; for UPDATE the keys are dotted field paths. */
    private final Map<String, Object> data;

    public Mutation(ResourcePath path, int type, Map<String, Object> data) {
        this.path = path;
        this.type = type;
        this.data = data;
    }

    /** The document after this write, given the one before (null when there was none); null means deleted. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> apply(Map<String, Object> old) throws FirebaseFirestoreException {
        switch (type) {
            case DELETE:
                return null;
            case SET:
                return (Map<String, Object>) resolve(data, null);
            case MERGE: {
                Map<String, Object> result = old == null ? new LinkedHashMap<>() : (Map<String, Object>) Values.copy(old);
                merge(result, data);
                return result;
            }
            default: {
                // This stub throws NOT_FOUND as soon as the update is applied, while Firestore
                // leaves its local view unchanged and reports NOT_FOUND when the server rejects
                // the write.
                if (old == null) {
                    throw new FirebaseFirestoreException("Nothing stored at " + path + " to update", FirebaseFirestoreException.Code.NOT_FOUND);
                }
                Map<String, Object> result = (Map<String, Object>) Values.copy(old);
                for (Map.Entry<String, Object> e : data.entrySet()) {
                    List<String> fieldPath = Arrays.asList(e.getKey().split("\\."));
                    Map<String, Object> parent = result;
                    for (String segment : fieldPath.subList(0, fieldPath.size() - 1)) {
                        if (!(parent.get(segment) instanceof Map)) {
                            parent.put(segment, new LinkedHashMap<String, Object>());
                        }
                        parent = (Map<String, Object>) parent.get(segment);
                    }
                    put(parent, fieldPath.get(fieldPath.size() - 1), e.getValue());
                }
                return result;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> target, Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object value = e.getValue();
            if (value instanceof Map && target.get(e.getKey()) instanceof Map) {
                merge((Map<String, Object>) target.get(e.getKey()), (Map<String, Object>) value);
            } else {
                put(target, e.getKey(), value);
            }
        }
    }

    /** Sets one field, working out a FieldValue from the field's present value. */
    private static void put(Map<String, Object> target, String key, Object value) {
        target.put(key, value instanceof FieldValue ? ((FieldValue) value).apply(target.get(key)) : resolve(value, null));
    }

    /** A fresh copy of a value with the FieldValues inside it worked out (against no earlier value). */
    @SuppressWarnings("unchecked")
    private static Object resolve(Object value, Object previous) {
        if (value instanceof FieldValue) {
            return ((FieldValue) value).apply(previous);
        }
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                put(result, e.getKey(), e.getValue());
            }
            return result;
        }
        return Values.copy(value);
    }
}
