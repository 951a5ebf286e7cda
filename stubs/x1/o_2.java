// Stand-in for Lottie's SplitDimensionPathKeyframeAnimation (shortened name): plain stand-in; m and
// n are the x and y value callbacks.
package x1;

import java.util.List;

public class o_2 extends e_2 {
    public f1.e_2 m;
    public f1.e_2 n;

    public o_2(List<H1.a_2> keyframes) {
        super(keyframes);
    }
}
