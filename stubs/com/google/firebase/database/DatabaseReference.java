// Stand-in for Firebase Realtime Database (DatabaseReference): working in-memory replacement.
package com.google.firebase.database;

import database.KeyPath;

public class DatabaseReference {
    private final k5.e_2 database;
    private final KeyPath path;

    public DatabaseReference(k5.e_2 database, KeyPath path) {
        this.database = database;
        this.path = path;
    }

    /** child(path). */
    public DatabaseReference b(String child) {
        return new DatabaseReference(database, path.child(child));
    }

    /** addValueEventListener(listener). */
    public ValueEventListener a(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    /** Replaces the value here; a map, a model object or a plain value (null removes it). */
    public void setValue(Object value) {
        database.write(path, value);
    }
}
