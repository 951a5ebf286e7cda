// Stand-in for the package-private parts of Guava's ImmutableList that R8 inlined into the billing
// flow (z = asImmutableList, b = the empty iterator): working replacement, an unmodifiable list.
package A4;

import java.util.AbstractList;

public abstract class l_2<E> extends AbstractList<E> {
    public static final j_2 b = new j_2();

    public static <E> r_2<E> z(int length, Object[] elements) {
        return new r_2<>(elements, length);
    }
}
