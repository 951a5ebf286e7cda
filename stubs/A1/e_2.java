// Stand-in for Lottie's AnimatableTransform (shortened name): plain stand-in; its properties:
// a anchor point, b position, c scale, d rotation, e opacity, f skew, g skew angle, h/i start/end opacity.
package A1;

public class e_2 {
    public c_2 a;
    public f_2 b;
    public a_2 c;
    public b_2 d;
    public a_2 e;
    public b_2 f;
    public b_2 g;
    public b_2 h;
    public b_2 i;
}
