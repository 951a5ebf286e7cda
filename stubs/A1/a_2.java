// Stand-in for Lottie's AnimatableIntegerValue (shortened name): plain stand-in; a() = createAnimation.
package A1;

import java.util.List;

public class a_2 {
    public final List<H1.a_2> keyframes;

    public a_2(List<H1.a_2> keyframes) {
        this.keyframes = keyframes;
    }

    public x1.e_2 a() {
        return new x1.e_2(keyframes);
    }
}
