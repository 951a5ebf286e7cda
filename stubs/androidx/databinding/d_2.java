// Stand-in for AndroidX Data Binding runtime (androidx.databinding.ViewDataBinding, shortened name):
// subclass of ViewDataBinding whose subclasses implement s() (executeBindings) and u()
// (hasPendingBindings).
// Working replacement.
package androidx.databinding;

import android.view.View;

public abstract class d_2 extends ViewDataBinding {
    protected d_2(View root) {
        super(root);
    }

    /** executeBindings. */
    public abstract void s();

    /** hasPendingBindings. */
    public abstract boolean u();

    @Override
    protected void executeBindings() {
        s();
    }

    @Override
    public boolean hasPendingBindings() {
        return u();
    }
}
