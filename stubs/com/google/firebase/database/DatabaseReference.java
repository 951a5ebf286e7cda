// Stand-in for Firebase Realtime Database (DatabaseReference): working in-memory replacement.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final Path path;

    DatabaseReference(FirebaseDatabase database, Path path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.child(new Path(pathString)));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    /** Replaces the value here; a map, a model object or a plain value (null removes it). */
    public void setValue(Object value) {
        database.write(path, value);
    }
}
