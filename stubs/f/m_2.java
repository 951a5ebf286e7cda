// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AppCompatActivity, shortened name):
// working replacement. setSupportActionBar (D) makes the Toolbar the framework action bar of the
// activity; getSupportActionBar (B) wraps the framework action bar, or is null without one.
package f;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.s_2;

public class m_2 extends s_2 {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** setSupportActionBar. */
    public final void D(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public s3.e_2 getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new s3.e_2(bar);
    }

    /** getSupportActionBar. */
    public final s3.e_2 B() {
        return getSupportActionBar();
    }
}
