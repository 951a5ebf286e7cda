// Stand-in for androidx.arch.core SafeIterableMap.SupportRemove: part of the working
// SafeIterableMap parts; EntryIterator implements it.
package cache;

public interface RemovalListener {
    void onEntryRemoved(ListEntry entry);
}
