// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertController.AlertParams, shortened
// name): working replacement. The builder fills these fields and create() applies them to the
// dialog: a Context, d title, f message, g/h positive button text/listener, i/j negative button
// text/listener, k cancelable, p custom view.
package f;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class g {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
    public View p;

    public g(Context context) {
        this.a = context;
    }

    /** Applies the parameters to a new dialog (AlertParams.apply). */
    public void applyTo(k_2 dialog) {
        if (d != null) {
            dialog.setTitle(d);
        }
        if (f != null) {
            dialog.setMessage(f);
        }
        if (p != null) {
            dialog.setView(p);
        }
        if (g != null || h != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, g, h);
        }
        if (i != null || j != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, i, j);
        }
        dialog.setCancelable(k);
        if (k) {
            dialog.setCanceledOnTouchOutside(true);
        }
    }
}
