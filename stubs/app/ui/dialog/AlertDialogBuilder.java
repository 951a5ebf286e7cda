// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertDialog.Builder, under another name):
// subclass of I1.t_2 with `params` (app.locale.DialogParams) and create.
// Working replacement.
package app.ui.dialog;

import android.content.Context;

import alert.AlertDialog;
import app.locale.DialogParams;

public class AlertDialogBuilder extends I1.t_2 {
    public final DialogParams params;

    public AlertDialogBuilder(Context context) {
        super(context, 0, new DialogParams(context));
        this.params = (DialogParams) c;
    }

    public AlertDialog create() {
        return d();
    }
}
