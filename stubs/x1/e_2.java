// Stand-in for Lottie's BaseKeyframeAnimation (shortened name): plain stand-in for
// TransformAnimator. Holds its keyframes and listeners; f() = getValue (the value callback's value
// when one is set, else the first keyframe's), a() = addUpdateListener, k() = setValueCallback.
package x1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class e_2 {
    protected final List<H1.a_2> keyframes;
    protected final List<a_2> listeners = new ArrayList<>();
    protected f1.e_2 valueCallback;

    public e_2(List<H1.a_2> keyframes) {
        this.keyframes = keyframes == null ? Collections.emptyList() : keyframes;
    }

    public void a(a_2 listener) {
        listeners.add(listener);
    }

    public Object f() {
        if (valueCallback != null && valueCallback.a != null) {
            return valueCallback.a;
        }
        return keyframes.isEmpty() ? null : keyframes.get(0).a;
    }

    public void k(f1.e_2 callback) {
        valueCallback = callback;
        for (a_2 l : listeners) {
            l.a();
        }
    }
}
