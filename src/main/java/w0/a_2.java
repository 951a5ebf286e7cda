package w0;

/** R8-outlined string concatenation of the app. */
public final class a_2 {
    private a_2() {
    }

    public static String g(String a, String b, String c) {
        return a + b + c;
    }
}
