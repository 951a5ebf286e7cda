// Stand-in for androidx.arch.core SafeIterableMap.SupportRemove: plain stand-in.
package cache;

public interface RemovalListener {
    void onEntryRemoved(ListEntry entry);
}
