// Stand-in for an R8 string-concatenation outline (kotlin stdlib message "index: i, size: n"):
// plain stand-in.
package text;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
