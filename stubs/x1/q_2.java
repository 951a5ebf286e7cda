// Stand-in for Lottie's ValueCallbackKeyframeAnimation (shortened name): plain stand-in, an
// animation driven by a value callback, with a start value used while the callback has none.
package x1;

import java.util.Collections;

public class q_2 extends e_2 {
    public q_2(f1.e_2 callback, Object value) {
        super(Collections.singletonList(new H1.a_2(value)));
        valueCallback = callback;
    }
}
