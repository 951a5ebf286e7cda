// Stand-in for Lottie's LottieProperty keys (shortened name): plain stand-in; the transform keys
// TransformAnimator compares by identity (anchor point, position, position x/y, scale, rotation,
// skew, skew angle, start/end opacity).
package u1;

public final class x_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();
    public static final Object j = new Object();
    public static final Object k = new Object();
    public static final Object l = new Object();
    public static final Object m = new Object();
    public static final Object x = new Object();
    public static final Object y = new Object();

    private x_2() {
    }
}
