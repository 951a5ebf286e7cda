/*
 * Gives subclasses a List whose contents are only read: a subclass supplies getCount and get, and
 * each query here is built from those through ReadOnlyIterator mode 0 or ReadOnlyListIterator.
 * Every mutating method throws UnsupportedOperationException. equals and hashCode follow the
 * java.util.List contract, so an instance equals any other List with the same elements in the same
 * order, and toString prints through ActionHandler kind 0.
 */
package app.readonly;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList implements List, Collection {

    /**
     * Number of elements; size and isEmpty both read it, and iteration stops at it.
     */
    public abstract int getCount();

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object o) {
        if (!isEmpty()) {
            Iterator iterator = this.iterator();

            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!Intrinsics.areEqual(iterator.next(), o));

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty argument is contained vacuously, so this returns true even for an empty list.
        if (((Collection) iterable).isEmpty()) {
            return true;
        } else {
            Iterator iterator = iterable.iterator();

            do {
                if (!iterator.hasNext()) {
                    return true;
                }
            } while (this.contains(iterator.next()));

            return false;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            Collection other;
            if (!(o instanceof List)) {
                return false;
            } else {
                other = (Collection) o;
                Intrinsics.checkNotNullParameter(other, "other");
                // Lists of different sizes are never equal; with equal sizes the elements are
                // compared pairwise in order, stopping at the first mismatch.
                if (this.size() == other.size()) {
                    Iterator iterator = other.iterator();
                    Iterator iterator2 = this.iterator();

                    do {
                        if (!iterator2.hasNext()) {
                            return true;
                        }
                    } while (Intrinsics.areEqual(iterator2.next(), iterator.next()));

                }
                return false;
            }

        }
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int hash = 1;

        while (iterator.hasNext()) {
            Object obj = iterator.next();
            int elementHash;

            if (obj != null) {
                elementHash = obj.hashCode();
            } else {
                elementHash = 0;
            }

            // Standard List hash: for [1, 2] the hash goes 1, then 31 + 1 = 32, then 32 * 31 + 2 =
            // 994.
            hash = hash * 31 + elementHash;
        }
        return hash;
    }

    @Override
    public int indexOf(Object o) {
        Iterator iterator = this.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next(), o)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.getCount() == 0;
    }

    @Override
    public Iterator iterator() {
        // Each call returns a fresh cursor starting at index 0.
        return new ReadOnlyIterator(this, 0);
    }

    @Override
    public int lastIndexOf(Object o) {
        // Walks backwards from the end; after previous() returns a match, nextIndex() is that
        // element's index, so searching [a, b, a] for a gives 2.
        ListIterator listIterator = this.listIterator(this.size());
        int index;
        do {
            if (!listIterator.hasPrevious()) {
                return -1;
            }
        } while (!Intrinsics.areEqual(listIterator.previous(), o));

        index = listIterator.nextIndex();
        return index;
    }

    @Override
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.getCount();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Returns a view that reads through to this list rather than a copy.
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }
    
    @Override
    public final String toString() {
        // A limit of -1 means every element is printed, as in [1, 2]; an element that is this list
        // itself prints as (this Collection).
        return CollectionsKt.joinToString(this, ", ", "[", "]", -1, "...", new ActionHandler(this, 0));
    }

}
