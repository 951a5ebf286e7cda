/*
 * Speeds up key lookup in the linked entry list by keeping a HashMap from key to entry alongside
 * it, while iteration still follows insertion order. put appends new keys at the tail and leaves
 * existing entries unchanged, and removeEntry unlinks through the base class before dropping the
 * key from the map.
 */
package cache;

import java.util.HashMap;

public final class InsertionOrderedMap extends LinkedEntryMap
{
    public final HashMap cache;
    
    public InsertionOrderedMap() {
        this.cache = new HashMap();
    }
    
    @Override
    public final ListEntry findEntry(final Object key) {
        return (ListEntry)this.cache.get(key);
    }
    
    @Override
    public final Object removeEntry(final Object key) {
        final Object removeEntry = super.removeEntry(key);
        this.cache.remove(key);
        return removeEntry;
    }
    
    /**
     * Works like putIfAbsent: an existing key keeps its value, which is returned, and a new key is
     * appended and null is returned.
     */
    public final Object put(final Object key, Object value) {
        final ListEntry entry = this.findEntry(key);
        if (entry != null) {
            value = entry.value;
        }
        else {
            final HashMap cache = this.cache;
            final ListEntry e = new ListEntry(key, value);
            ++this.size;
            final ListEntry tail = this.tail;
            if (tail == null) {
                this.head = e;
            }
            else {
                tail.next = e;
                e.prev = tail;
            }
            this.tail = e;
            cache.put(key, e);
            value = null;
        }
        return value;
    }
}
