// Stand-in for AndroidX AppCompat (androidx.appcompat.app.ActionBar): thin subclass of
// appbar.SupportActionBar under the real method names.
// Working replacement.
package actionbar;

import appbar.SupportActionBar;

public class ActionBar extends SupportActionBar {
    public ActionBar(android.app.ActionBar bar) {
        super(bar);
    }

    public void setTitle(int resId) {
        setTitleResource(resId);
    }

    public void setTitle(CharSequence title) {
        setTitleText(title);
    }

    public CharSequence getTitle() {
        return bar.getTitle();
    }
}
