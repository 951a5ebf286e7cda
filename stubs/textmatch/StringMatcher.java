// Stand-in for the Kotlin standard library (kotlin.text.StringsKt.contains under another name):
// thin class handing on to kotlin-stdlib.
// Working replacement.
package textmatch;

import kotlin.text.StringsKt;

public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean matches(String text, String other) {
        return StringsKt.contains(text, other, false);
    }
}
