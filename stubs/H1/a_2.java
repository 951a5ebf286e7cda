// Stand-in for Lottie's Keyframe (shortened name): plain stand-in holding one value (a).
package H1;

public class a_2 {
    public final Object a;

    public a_2(Object value) {
        a = value;
    }
}
