// Stand-in for an R8 outline helper that the build moved into this package (not Firestore):
// working replacement. m(builder, a, b) appends a and b and returns the text.
package S5;

public final class o_2 {
    private o_2() {
    }

    public static String m(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
