// Stand-in for AndroidX core (androidx.core.view.WindowInsetsCompat and its Impl): plain stand-in;
// no system window inset, never consumed.
package androidx.core.view;

public class WindowInsetsCompat {
    public final Impl mImpl = new Impl();

    public int getSystemWindowInsetTop() {
        return 0;
    }

    public static class Impl {
        public boolean isConsumed() {
            return false;
        }
    }
}
