// Stand-in for Lottie's BaseLayer (shortened name): plain stand-in; e() = addAnimation (null is skipped).
package C1;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<x1.e_2> animations = new ArrayList<>();

    public void e(x1.e_2 animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
