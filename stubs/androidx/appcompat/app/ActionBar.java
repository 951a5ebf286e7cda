// Stand-in for AndroidX AppCompat (androidx.appcompat.app.ActionBar): working replacement over the
// framework action bar of the activity (the window's or the Toolbar set with setSupportActionBar).
package androidx.appcompat.app;

public class ActionBar {
    protected final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public CharSequence getTitle() {
        return bar.getTitle();
    }

    public void setSubtitle(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }
}
