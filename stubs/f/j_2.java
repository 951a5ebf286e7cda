// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertController, shortened name): working
// replacement over the framework dialog's buttons. c(which, text, listener) is setButton; after
// show() `k` (also mButtonPositive) is the positive button.
package f;

import android.content.DialogInterface;
import android.widget.Button;

import compat.DialogController;

public class j_2 extends DialogController {
    public Button k;
    public Button mButtonPositive;
    private final k_2 owner;

    public j_2(k_2 owner) {
        this.owner = owner;
        this.dialog = owner;
    }

    /** setButton. */
    public final void c(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        owner.setButton(whichButton, text, listener);
    }

    final void buttonsShown() {
        k = owner.getButton(DialogInterface.BUTTON_POSITIVE);
        mButtonPositive = k;
        positiveButton = k;
        negativeButton = owner.getButton(DialogInterface.BUTTON_NEGATIVE);
        neutralButton = owner.getButton(DialogInterface.BUTTON_NEUTRAL);
    }
}
