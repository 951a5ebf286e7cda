// Stand-in for AndroidX AppCompat (androidx.appcompat.app.ActionBar, shortened name): thin subclass
// adding the shortened names R setDisplayHomeAsUpEnabled, W setTitle(int), X setTitle(CharSequence).
// Working replacement.
package s3;

import actionbar.ActionBar;

public class e_2 extends ActionBar {
    public e_2(android.app.ActionBar bar) {
        super(bar);
    }

    public final void R(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public final void W(int resId) {
        setTitleResource(resId);
    }

    public final void X(CharSequence title) {
        setTitleText(title);
    }
}
