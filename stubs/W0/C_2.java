// Stand-in for two helpers R8 put into W0.C_2: kotlin.collections.CollectionsKt.listOf(element)
// as k (hands on to kotlin-stdlib) and Guava's ObjectArrays.checkElementsNotNull as c.
// Working replacement: k is a thin call, c does the check itself.
package W0;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class C_2 {
    private C_2() {
    }

    public static List k(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static Object[] c(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("Element " + i + " is null");
            }
        }
        return array;
    }
}
