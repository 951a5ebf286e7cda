// Stand-in for Lottie's AnimatableFloatValue (shortened name): plain stand-in; a() = createAnimation.
package A1;

import java.util.List;

public class b_2 {
    public final List<H1.a_2> keyframes;

    public b_2(List<H1.a_2> keyframes) {
        this.keyframes = keyframes;
    }

    public x1.i_2 a() {
        return new x1.i_2(keyframes);
    }
}
