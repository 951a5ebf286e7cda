/*
 * Joins three strings in order; a null argument comes out as the text "null", as with Java's + on
 * strings.
 */
package apps.healthcare.pregnancycompanion;

/** R8-outlined string concatenation of the app. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
