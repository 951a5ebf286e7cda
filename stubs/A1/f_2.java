// Stand-in for Lottie's AnimatableSplitDimensionPathValue (shortened name): plain stand-in;
// a() = createAnimation (an x1.o_2).
package A1;

import java.util.List;

public class f_2 {
    public final List<H1.a_2> keyframes;

    public f_2(List<H1.a_2> keyframes) {
        this.keyframes = keyframes;
    }

    public x1.e_2 a() {
        return new x1.o_2(keyframes);
    }
}
