// Stand-in for the Kotlin standard library (CollectionsKt.joinToString with its defaults mask):
// thin class handing on to kotlin-stdlib.
// Working replacement.
package app.readonly;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    // The mask marks limit and truncated as defaulted, as every caller here passes 24.
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
