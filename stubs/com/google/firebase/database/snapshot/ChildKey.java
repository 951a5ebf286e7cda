// Stand-in for Firebase Realtime Database (snapshot.ChildKey): part of the working in-memory values.
package com.google.firebase.database.snapshot;

public class ChildKey {
    private final String key;

    private ChildKey(String key) {
        this.key = key;
    }

    public static ChildKey fromString(String key) {
        return new ChildKey(key);
    }

    public String asString() {
        return key;
    }

    @Override
    public String toString() {
        return key;
    }
}
