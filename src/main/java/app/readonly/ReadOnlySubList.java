/*
 * Exposes a fixed-size window of a ReadOnlyList by shifting each index by the start offset and
 * reading from the parent list.
 */
package app.readonly;

import kotlin.collections.AbstractList;

import java.util.RandomAccess;

public final class ReadOnlySubList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList list;
    public final int offset;
    public final int size;

    public ReadOnlySubList(ReadOnlyList list, int fromIndex, int toIndex) {
        this.list = list;
        this.offset = fromIndex;
        // Throws if fromIndex is negative, toIndex exceeds the parent count, or fromIndex is past
        // toIndex.
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, this.list.getCount());
        this.size = toIndex - fromIndex;
    }
    
    @Override
    public final Object get(int index) {
        int n = this.size;
        // For a sublist from 2 to 5, size is 3 and get(0) reads parent index 2.
        if (index >= 0 && index < n) {
            return this.list.get(this.offset + index);
        } else {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + n);
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
