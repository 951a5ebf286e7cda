// Stand-in for Firebase Realtime Database (core.Path): part of the working in-memory values; the path is
// keys[start..end).
package database;

import names.ChildName;

import java.util.ArrayList;
import java.util.List;

public final class KeyPath {
    public final ChildName[] keys;
    public final int start;
    public final int end;

    public KeyPath(String path) {
        List<ChildName> list = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                list.add(new ChildName(s));
            }
        }
        this.keys = list.toArray(new ChildName[0]);
        this.start = 0;
        this.end = keys.length;
    }

    public boolean isEmpty() {
        return start >= end;
    }

    public KeyPath child(String path) {
        return new KeyPath(this + "/" + path);
    }

    /** The keys from the root, as strings. */
    public List<String> segments() {
        List<String> list = new ArrayList<>();
        for (int i = start; i < end; i++) {
            list.add(keys[i].key);
        }
        return list;
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", segments());
    }
}
