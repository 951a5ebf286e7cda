// Stand-in for the Kotlin standard library (kotlin.text.StringsKt, shortened name; N is
// requireNonNegativeLimit from an inlined split): thin class handing on to kotlin-stdlib.
// Working replacement.
package f7;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static void N(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }
}
