// Stand-in for the Kotlin standard library (kotlin.collections.AbstractList.Companion
// .checkRangeIndexes): thin class handing on to kotlin-stdlib (internal member, mangled name).
// Working replacement.
package checks;

import kotlin.collections.AbstractList;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }
}
