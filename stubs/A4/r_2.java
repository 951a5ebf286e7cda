// Stand-in for Guava's RegularImmutableList (short name): working replacement backed by an array.
package A4;

public final class r_2<E> extends l_2<E> {
    private final Object[] elements;
    private final int size;

    r_2(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
