// Stand-in for Lottie's ScaleXY (shortened name): plain stand-in, x (a) and y (b) scale, 1 by default.
package H1;

public class c_2 {
    public float a = 1f;
    public float b = 1f;
}
