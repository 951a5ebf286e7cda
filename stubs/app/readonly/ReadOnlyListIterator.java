// Stand-in for the Kotlin standard library (AbstractList.ListIteratorImpl): working replacement, a
// read-only list iterator (ReadOnlyList passes itself).
package app.readonly;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Walks a list with a cursor index from 0 to size: next reads at the index and then moves it up,
 * while previous moves it down and then reads. A start index outside 0..size is refused, and every
 * change method throws.
 */
public class ReadOnlyListIterator implements ListIterator {
    public final List list;
    public int index;

    public ReadOnlyListIterator(List list, int index) {
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("Position " + index + " is outside a list of " + list.size());
        }
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("This list cannot be changed");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("This list cannot be changed");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("This list cannot be changed");
    }
}
