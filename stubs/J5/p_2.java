// Stand-in for Cloud Firestore (FieldValue: increment, arrayUnion, serverTimestamp): part of the
// working in-memory replacement. A field value that is worked out from the field's earlier value on write.
package J5;

import com.google.firebase.firestore.util.Values;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class p_2 {
    protected static final int SERVER_TIMESTAMP = 1, INCREMENT = 2, ARRAY_UNION = 3;

    private final int kind;
    private final Object operand;

    protected p_2(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    /** FieldValue.increment(long). */
    public static p_2 b(long n) {
        return new p_2(INCREMENT, n);
    }

    public static p_2 serverTimestamp() {
        return new p_2(SERVER_TIMESTAMP, null);
    }

    /** The field's new value given its value before the write (null when it had none). */
    public Object apply(Object previous) {
        switch (kind) {
            case SERVER_TIMESTAMP:
                return new Date();
            case INCREMENT: {
                Object n = Values.normalize(operand);
                if (previous instanceof Long && n instanceof Long) {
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
