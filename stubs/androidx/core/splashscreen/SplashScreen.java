// Stand-in for AndroidX core-splashscreen (androidx.core.splashscreen.SplashScreen): working
// replacement holding the keep-on-screen condition type; f1.l_2 is the implementation.
package androidx.core.splashscreen;

public final class SplashScreen {
    private SplashScreen() {
    }

    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }
}
