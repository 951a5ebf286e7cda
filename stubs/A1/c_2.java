// Stand-in for Lottie's AnimatablePathValue (shortened name): plain stand-in; a() = createAnimation.
package A1;

import java.util.List;

public class c_2 {
    public final List<H1.a_2> keyframes;

    public c_2(List<H1.a_2> keyframes) {
        this.keyframes = keyframes;
    }

    public x1.e_2 a() {
        return new x1.e_2(keyframes);
    }
}
