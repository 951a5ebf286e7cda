// Stand-in for Guava's package-private ObjectArrays.checkElementsNotNull, which R8 put into W0.C_2
// as c: working replacement, c does the check itself.
package W0;

public final class C_2 {
    private C_2() {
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
