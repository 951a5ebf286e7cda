/*
 * A dialog button handler whose action is picked by the kind passed at construction: kinds 4
 * through 8 dismiss the dialog, and every other value, negative ones included, returns without
 * touching it.
 */
package app.pregnancy.callbacks;

import android.content.DialogInterface;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed for the object's lifetime, so one instance reacts the same way on every click.
     */
    public final int kind;

    public ActivityDialogClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * The which argument, the button that was pressed, plays no part; only kind decides.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kinds 0 to 3 and any value above 8 leave the dialog as it is. Kinds 4 to 8 dismiss it.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            case 6:
                dialogInterface.dismiss();
                return;
            case 7:
                dialogInterface.dismiss();
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
