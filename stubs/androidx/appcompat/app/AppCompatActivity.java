// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AppCompatActivity): working replacement.
// setSupportActionBar makes the Toolbar the framework action bar of the activity;
// getSupportActionBar wraps the framework action bar, or is null without one.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Makes a new wrapper on each call; AndroidX returns one cached bar.
     */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
