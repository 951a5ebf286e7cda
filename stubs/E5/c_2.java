// Stand-in for firebase-encoders FieldDescriptor: plain stand-in.
package E5;

public final class c_2 {
    public final String name;

    private c_2(String name) {
        this.name = name;
    }

    public static c_2 a(String name) {
        return new c_2(name);
    }
}
