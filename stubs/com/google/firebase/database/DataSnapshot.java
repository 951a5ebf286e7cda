// Stand-in for Firebase Realtime Database (DataSnapshot): working in-memory replacement.
package com.google.firebase.database;

import com.google.firebase.firestore.util.CustomClassMapper;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value mapped onto a class (a model with setters or public fields, a map, a number...); null when absent. */
    public <T> T getValue(Class<T> type) {
        return CustomClassMapper.convert(value, type, null);
    }
}
