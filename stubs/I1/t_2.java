// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertDialog.Builder, shortened name):
// working replacement. `c` holds the parameters, i(text, listener) is setPositiveButton and d() is
// create().
package I1;

import android.content.Context;
import android.content.DialogInterface;

import alert.AlertDialog;
import f.g;

public class t_2 {
    public final g c;
    private final int theme;

    public t_2(Context context) {
        this(context, 0);
    }

    public t_2(Context context, int themeResId) {
        this(context, themeResId, new g(context));
    }

    protected t_2(Context context, int themeResId, g params) {
        this.c = params;
        this.theme = themeResId;
    }

    /** setPositiveButton(int, listener). */
    public t_2 i(int textId, DialogInterface.OnClickListener listener) {
        c.g = c.a.getText(textId);
        c.h = listener;
        return this;
    }

    /** create(). */
    public AlertDialog d() {
        AlertDialog dialog = new AlertDialog(c.a, theme);
        c.applyTo(dialog);
        return dialog;
    }
}
