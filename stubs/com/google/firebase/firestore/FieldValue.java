// Stand-in for Cloud Firestore (FieldValue: increment, arrayUnion, serverTimestamp): part of the
// working in-memory replacement. A field value that is worked out from the field's earlier value on write.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class FieldValue {
    private static final int SERVER_TIMESTAMP = 1, INCREMENT = 2, ARRAY_UNION = 3;

    private final int kind;
    private final Object operand;

    private FieldValue(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    public static FieldValue increment(long n) {
        return new FieldValue(INCREMENT, n);
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue(SERVER_TIMESTAMP, null);
    }

    /** Adds the elements the array does not hold yet. */
    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue(ARRAY_UNION, Arrays.asList(elements));
    }

    /** The field's new value given its value before the write (null when it had none). */
    public Object apply(Object previous) {
        switch (kind) {
            case SERVER_TIMESTAMP:
                // The local clock at the time of apply is used, unlike the SDK, where the server
                // fills in its commit time.
                return new Date();
            case INCREMENT: {
                Object n = Values.normalize(operand);
                if (previous instanceof Long && n instanceof Long) {
                    // A long sum wraps on overflow here, whereas the SDK clamps it to
                    // Long.MAX_VALUE or Long.MIN_VALUE.
                    return (Long) previous + (Long) n;
                }
                if (previous instanceof Number) {
                    return ((Number) previous).doubleValue() + ((Number) n).doubleValue();
                }
                return n;
            }
            default: {
                List<Object> result = previous instanceof List ? new ArrayList<>((List<?>) previous) : new ArrayList<>();
                for (Object element : (List<?>) operand) {
                    Object value = Values.normalize(element);
                    boolean present = false;
                    for (Object old : result) {
                        present |= Values.equal(old, value);
                    }
                    if (!present) {
                        result.add(value);
                    }
                }
                return result;
            }
        }
    }
}
