// Stand-in for Cloud Firestore (model.ResourcePath, a slash-separated document or collection path):
// part of the working in-memory replacement.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourcePath implements Comparable<ResourcePath> {
    public static final ResourcePath EMPTY = new ResourcePath(Collections.<String>emptyList());

    private final List<String> segments;

    private ResourcePath(List<String> segments) {
        this.segments = segments;
    }

    /** This path with the segments of a relative path ("a" or "a/b/c") appended. */
    public ResourcePath append(String relative) {
        // Cloud Firestore's append adds its argument as one segment, but this one splits it on
        // "/", drops empty parts and throws IllegalArgumentException when no segment is left.
        List<String> list = new ArrayList<>(segments);
        for (String s : relative.split("/")) {
            if (!s.isEmpty()) {
                list.add(s);
            }
        }
        if (list.size() == segments.size()) {
            throw new IllegalArgumentException("Invalid path: \"" + relative + "\"");
        }
        return new ResourcePath(Collections.unmodifiableList(list));
    }

    public int length() {
        return segments.size();
    }

    /** The last segment (the id of a document or collection). */
    public String getLastSegment() {
        return segments.get(segments.size() - 1);
    }

    public boolean isPrefixOf(ResourcePath other) {
        return other.segments.size() >= segments.size() && other.segments.subList(0, segments.size()).equals(segments);
    }

    @Override
    public int compareTo(ResourcePath other) {
        for (int i = 0; i < Math.min(segments.size(), other.segments.size()); i++) {
            int c = segments.get(i).compareTo(other.segments.get(i));
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(segments.size(), other.segments.size());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourcePath && ((ResourcePath) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
