// Stand-in for Lottie's FloatKeyframeAnimation (shortened name): plain stand-in; l() = getFloatValue.
package x1;

import java.util.List;

public class i_2 extends e_2 {
    public i_2(List<H1.a_2> keyframes) {
        super(keyframes);
    }

    public float l() {
        Object v = f();
        return v instanceof Number ? ((Number) v).floatValue() : 0f;
    }
}
