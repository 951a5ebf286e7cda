// Stand-in for AndroidX core-splashscreen (SplashScreen.Impl31, shortened name): thin subclass of
// f1.l_2, which has the whole implementation.
// Working replacement.
package N;

import android.app.Activity;

public class c_2 extends f1.l_2 {
    public c_2(Activity activity) {
        super(activity);
    }
}
