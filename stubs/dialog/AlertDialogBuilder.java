// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertDialog.Builder, under readable
// names): subclass of I1.t_2 with `params` (alert.AlertParams), setPositiveButton and create.
// Working replacement.
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import alert.AlertDialog;
import alert.AlertParams;

public class AlertDialogBuilder extends I1.t_2 {
    public final AlertParams params;

    public AlertDialogBuilder(Context context) {
        super(context, 0, new AlertParams(context));
        this.params = (AlertParams) c;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        c.g = text;
        c.h = listener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        i(textId, listener);
        return this;
    }

    public AlertDialog create() {
        return d();
    }
}
