// Stand-in for Cloud Firestore (Filter, a field filter of a query): part of the working in-memory replacement.
package com.google.firebase.firestore;

import com.google.firebase.firestore.util.Values;

import java.util.List;
import java.util.Map;

public class Filter {
    private static final Object MISSING = new Object();

    private final J5.k_2 field;
    private final L5.l_2 operator;
    private final Object value;

    protected Filter(J5.k_2 field, L5.l_2 operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = Values.normalize(value);
    }

    public static Filter inArray(String field, List<?> values) {
        return new J5.q_2(J5.k_2.a(field), L5.l_2.IN, values);
    }

    /** Whether a document's data passes; a document without the field never does. */
    boolean matches(Map<String, Object> data) {
        Object actual = Values.get(data, field.segments, MISSING);
        if (actual == MISSING) {
            return false;
        }
        if (operator == L5.l_2.EQUAL) {
            return Values.equal(actual, value);
        }
        for (Object candidate : (List<?>) value) {
            if (Values.equal(actual, candidate)) {
                return true;
            }
        }
        return false;
    }
}
