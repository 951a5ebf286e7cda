// Stand-in for androidx.arch.core SafeIterableMap.Entry: working replacement.
package cache;

import java.util.Map;

/**
 * A map entry linked to its neighbours through next and prev. setValue throws, and equals and
 * hashCode need a non-null key and value.
 */
public final class ListEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public ListEntry next;
    public ListEntry prev;

    public ListEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListEntry && key.equals(((ListEntry) o).key) && value.equals(((ListEntry) o).value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
