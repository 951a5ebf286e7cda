// Stand-in for Firebase Realtime Database (FirebaseDatabase): working in-memory replacement.
// Values live in memory for the Application; a test seeds them with setValue(). Value
// listeners get the value on the main looper when added and again after each change below their path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.core.Path;
import com.google.firebase.firestore.model.Values;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Object root;
    private final List<Listener> listeners = new ArrayList<>();

    FirebaseDatabase() {
    }

    /** The root. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, new Path(""));
    }

    /** A copy of the value at a path, or null. */
    synchronized Object read(Path path) {
        Object value = root;
        for (String key : path.asList()) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return Values.copy(value);
    }

    /** Replaces the value at a path (null removes it) and tells the listeners whose value changed. */
    @SuppressWarnings("unchecked")
    synchronized void write(Path path, Object value) {
        List<String> keys = path.asList();
        Object stored = Values.normalize(value);
        if (keys.isEmpty()) {
            root = stored;
        } else {
            if (!(root instanceof Map)) {
                root = new LinkedHashMap<String, Object>();
            }
            Map<String, Object> parent = (Map<String, Object>) root;
            for (String key : keys.subList(0, keys.size() - 1)) {
                if (!(parent.get(key) instanceof Map)) {
                    parent.put(key, new LinkedHashMap<String, Object>());
                }
                parent = (Map<String, Object>) parent.get(key);
            }
            if (stored == null) {
                parent.remove(keys.get(keys.size() - 1));
            } else {
                parent.put(keys.get(keys.size() - 1), stored);
            }
        }
        for (Listener l : listeners) {
            l.check();
        }
    }

    synchronized void listen(Path path, ValueEventListener listener) {
        Listener l = new Listener(path, listener);
        listeners.add(l);
        l.check();
    }

    private final class Listener {
        final Path path;
        final ValueEventListener listener;
        Object last;
        boolean told;

        Listener(Path path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }

        void check() {
            Object value = read(path);
            if (!told || !Objects.equals(value, last)) {
                told = true;
                last = value;
                DataSnapshot snapshot = new DataSnapshot(value);
                MAIN.post(() -> listener.onDataChange(snapshot));
            }
        }
    }
}
