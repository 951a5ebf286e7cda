// Stand-in for Firebase Realtime Database (core.Path): part of the working in-memory values; the path is
// pieces[start..end).
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;

import java.util.ArrayList;
import java.util.List;

public class Path {
    public final ChildKey[] pieces;
    public final int start;
    public final int end;

    public Path(String pathString) {
        List<ChildKey> list = new ArrayList<>();
        for (String s : pathString.split("/")) {
            if (!s.isEmpty()) {
                list.add(ChildKey.fromString(s));
            }
        }
        this.pieces = list.toArray(new ChildKey[0]);
        this.start = 0;
        this.end = pieces.length;
    }

    public boolean isEmpty() {
        return start >= end;
    }

    public Path child(Path path) {
        return new Path(this + "/" + path);
    }

    /** The keys from the root, as strings. */
    public List<String> asList() {
        List<String> list = new ArrayList<>();
        for (int i = start; i < end; i++) {
            list.add(pieces[i].asString());
        }
        return list;
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", asList());
    }
}
