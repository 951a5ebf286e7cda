// Stand-in for androidx.arch.core SafeIterableMap's ascending iterator: working replacement that
// steps over entries removed while it is live.
package cache;

import java.util.Iterator;

public final class EntryIterator implements Iterator, RemovalListener {
    public ListEntry next;
    public ListEntry last;

    public EntryIterator(ListEntry start, ListEntry last, int kind) {
        this.next = start;
        this.last = last;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        ListEntry entry = next;
        next = entry == last ? null : entry.next;
        return entry;
    }

    @Override
    public void onEntryRemoved(ListEntry entry) {
        if (entry == next) {
            next = entry == last ? null : entry.next;
        }
        if (entry == last) {
            last = entry.prev;
        }
    }
}
