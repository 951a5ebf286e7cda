// Stand-in for Guava's empty list iterator (short name): working replacement.
package A4;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class j_2 implements Iterator<Object> {
    j_2() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
