// Stand-in for AndroidX AppCompat (androidx.appcompat.app.ActionBar, one of its names): working
// replacement over the framework action bar of the activity (the window's or the Toolbar set with
// setSupportActionBar). actionbar.ActionBar and s3.e_2 are subclasses adding their names.
package appbar;

public class SupportActionBar {
    protected final android.app.ActionBar bar;

    public SupportActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setTitle(int). */
    public void setTitleResource(int resId) {
        bar.setTitle(resId);
    }

    /** setTitle(CharSequence). */
    public void setTitleText(CharSequence title) {
        bar.setTitle(title);
    }

    /** setSubtitle(CharSequence). */
    public void setSubtitleText(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }
}
