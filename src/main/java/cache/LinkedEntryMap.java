/*
 * Doubly linked list of key/value entries with head, tail and size, searched linearly by key. Each
 * iterator from iterator() is recorded in a WeakHashMap, and removeEntry notifies every recorded
 * iterator before unlinking the entry. equals, hashCode and toString all walk the list through
 * these iterators.
 */
package cache;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedEntryMap implements Iterable
{
    public ListEntry head;
    /**
     * Weak keys let iterators be collected once nothing else holds them; the Boolean values carry
     * no meaning.
     */
    public final WeakHashMap keyIterators;
    public int size;
    public ListEntry tail;
    
    public LinkedEntryMap() {
        this.keyIterators = new WeakHashMap();
        this.size = 0;
    }
    
    /**
     * Equal when sizes match and entries are equal pair by pair in list order, so the same pairs
     * added in a different order compare unequal.
     */
    public final boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinkedEntryMap)) {
            return false;
        }
        final LinkedEntryMap linkedEntryMap = (LinkedEntryMap)o;
        if (this.size != linkedEntryMap.size) {
            return false;
        }
        final Iterator iterator = this.iterator();
        final Iterator otherIterator = linkedEntryMap.iterator();
        while (((EntryIterator)iterator).hasNext() && ((EntryIterator)otherIterator).hasNext()) {
            final Map.Entry entry = (Map.Entry)((EntryIterator)iterator).next();
            final Object next = ((EntryIterator)otherIterator).next();
            // Two null entries count as a match; a null on one side only, or entries that are not
            // equal, ends the comparison with false.
            if ((entry != null || next == null) && (entry == null || entry.equals(next))) {
                continue;
            }
            return false;
        }
        if (((EntryIterator)iterator).hasNext() || ((EntryIterator)otherIterator).hasNext()) {
            result = false;
        }
        return result;
    }
    
    public ListEntry findEntry(final Object o) {
        ListEntry listEntry;
        // Linear scan from head using key.equals; returns null when no key matches.
        for (listEntry = this.head; listEntry != null && !listEntry.key.equals(o); listEntry = listEntry.next) {}
        return listEntry;
    }
    
    public final int hashCode() {
        int hash = 0;
        final Iterator iterator = this.iterator();
        while (((EntryIterator)iterator).hasNext()) {
            // A sum of entry hashes does not depend on order, so maps that are equal always get
            // the same sum.
            hash += ((Map.Entry)((EntryIterator)iterator).next()).hashCode();
        }
        return hash;
    }
    
    public final Iterator iterator() {
        final EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        // Recorded so that removeEntry can notify this iterator when an entry is removed.
        this.keyIterators.put(entryIterator, (Object)Boolean.FALSE);
        return entryIterator;
    }
    
    public final String toString() {
        final StringBuilder sb = new StringBuilder("[");
        final Iterator iterator = this.iterator();
        while (((EntryIterator)iterator).hasNext()) {
            sb.append(((Map.Entry)((EntryIterator)iterator).next()).toString());
            if (((EntryIterator)iterator).hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
    
    public Object removeEntry(final Object o) {
        final ListEntry entry = this.findEntry(o);
        if (entry == null) {
            return null;
        }
        --this.size;
        // Listeners are told before relinking, while the entry's next and prev still point at its
        // neighbours.
        if (!this.keyIterators.isEmpty()) {
            for (final RemovalListener removalListener : (Set<RemovalListener>)this.keyIterators.keySet()) {
                removalListener.onEntryRemoved(entry);
            }
        }
        final ListEntry prev = entry.prev;
        final ListEntry next = entry.next;
        if (prev != null) {
            prev.next = next;
        }
        else {
            this.head = next;
        }
        final ListEntry following = entry.next;
        if (following != null) {
            following.prev = prev;
        }
        else {
            this.tail = prev;
        }
        // Clearing the links detaches the removed entry from the list.
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }
}
