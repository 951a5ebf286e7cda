// Stand-in for Cloud Firestore (the value rules of model.Values): part of the working in-memory replacement.
// Stored values are null, Boolean, Long, Double, Date, String, DocumentReference, List and Map.
package com.google.firebase.firestore.model;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.util.CustomClassMapper;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Values {
    private Values() {
    }

    /** The stored form of a value the app hands in; FieldValues stay as they are for the write to apply. */
    public static Object normalize(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String || value instanceof Long
                || value instanceof Double || value instanceof FieldValue || value instanceof DocumentReference) {
            return value;
        }
        // Short and Byte are accepted here, while Cloud Firestore's mapper rejects them and takes
        // only int, long, float and double.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        // Characters become strings here, where Cloud Firestore rejects them; enums are stored by
        // toString() rather than by name() or @PropertyName as Cloud Firestore does.
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Map keys must be strings");
                }
                map.put((String) e.getKey(), normalize(e.getValue()));
            }
            return map;
        }
        // Any Iterable or array becomes a list here; Cloud Firestore serializes only Lists and
        // rejects arrays and other collections such as sets.
        if (value instanceof Iterable || value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            if (value instanceof Iterable) {
                for (Object o : (Iterable<?>) value) {
                    list.add(normalize(o));
                }
            } else {
                for (int i = 0; i < Array.getLength(value); i++) {
                    list.add(normalize(Array.get(value, i)));
                }
            }
            return list;
        }
        return normalize(CustomClassMapper.serialize(value));
    }

    /** A copy that shares no mutable list or map with the store. */
    @SuppressWarnings("unchecked")
    public static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                map.put(e.getKey(), copy(e.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) {
                list.add(copy(o));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    /** The value at a dotted field path, or missing when a segment is absent. */
    public static Object get(Map<String, Object> data, List<String> path, Object missing) {
        Object current = data;
        for (String segment : path) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return missing;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    private static int typeOrder(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        if (v instanceof DocumentReference) return 6;
        if (v instanceof List) return 8;
        return 9;
    }

    /** Firestore's ordering: by type (null, boolean, number, timestamp, string, reference, array, map), then value. */
    @SuppressWarnings("unchecked")
    public static int compare(Object a, Object b) {
        int c = Integer.compare(typeOrder(a), typeOrder(b));
        if (c != 0 || a == null) {
            return c;
        }
        if (a instanceof Boolean) return ((Boolean) a).compareTo((Boolean) b);
        if (a instanceof Long && b instanceof Long) return ((Long) a).compareTo((Long) b);
        // Double.compare puts NaN after every other number, but Firestore's ordering puts NaN
        // before all other numbers.
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Date) return ((Date) a).compareTo((Date) b);
        if (a instanceof String) return ((String) a).compareTo((String) b);
        if (a instanceof DocumentReference) return ((DocumentReference) a).key.path.compareTo(((DocumentReference) b).key.path);
        if (a instanceof List) {
            List<?> x = (List<?>) a, y = (List<?>) b;
            for (int i = 0; i < Math.min(x.size(), y.size()); i++) {
                c = compare(x.get(i), y.get(i));
                if (c != 0) return c;
            }
            return Integer.compare(x.size(), y.size());
        }
        Iterator<Map.Entry<String, Object>> x = new TreeMap<>((Map<String, Object>) a).entrySet().iterator();
        Iterator<Map.Entry<String, Object>> y = new TreeMap<>((Map<String, Object>) b).entrySet().iterator();
        while (x.hasNext() && y.hasNext()) {
            Map.Entry<String, Object> ex = x.next(), ey = y.next();
            c = ex.getKey().compareTo(ey.getKey());
            if (c == 0) c = compare(ex.getValue(), ey.getValue());
            if (c != 0) return c;
        }
        return Boolean.compare(x.hasNext(), y.hasNext());
    }

    public static boolean equal(Object a, Object b) {
        return compare(a, b) == 0;
    }
}
