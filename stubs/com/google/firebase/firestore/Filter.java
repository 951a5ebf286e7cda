// Stand-in for Cloud Firestore (Filter, a field filter of a query): part of the working in-memory replacement.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.model.Values;

import java.util.List;
import java.util.Map;

public class Filter {
    private static final Object MISSING = new Object();

    private final FieldPath field;
    private final FieldFilter.Operator operator;
    private final Object value;

    private Filter(FieldPath field, FieldFilter.Operator operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = Values.normalize(value);
    }

    public static Filter inArray(String field, List<?> values) {
        return new UnaryFilter(FieldPath.fromDotSeparatedPath(field), FieldFilter.Operator.IN, values);
    }

    /** Whether a document's data passes; a document without the field never does. */
    boolean matches(Map<String, Object> data) {
        Object actual = Values.get(data, field.segments, MISSING);
        if (actual == MISSING) {
            return false;
        }
        if (operator == FieldFilter.Operator.EQUAL) {
            return Values.equal(actual, value);
        }
        for (Object candidate : (List<?>) value) {
            if (Values.equal(actual, candidate)) {
                return true;
            }
        }
        return false;
    }

    /** The filter on one field. */
    static class UnaryFilter extends Filter {
        UnaryFilter(FieldPath field, FieldFilter.Operator operator, Object value) {
            super(field, operator, value);
        }
    }
}
