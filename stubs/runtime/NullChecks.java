// Stand-in for the Kotlin standard library (kotlin.jvm.internal.Intrinsics under the name
// runtime.NullChecks): thin class handing on to kotlin-stdlib.
// Working replacement.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
