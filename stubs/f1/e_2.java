// Stand-in for Lottie's LottieValueCallback (shortened name): plain stand-in holding a static value (a).
package f1;

public class e_2 {
    public Object a;

    public e_2() {
    }
}
