// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertDialog and its Builder): working
// replacement, a framework android.app.AlertDialog; mAlert is its AlertController, the builder's P
// its AlertParams.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Extends the framework AlertDialog rather than AppCompatDialog as AndroidX does, so a theme of 0
 * gives the framework's alert look.
 */
public class AlertDialog extends android.app.AlertDialog {
    public final AlertController mAlert;

    public AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        mAlert = new AlertController(this);
    }

    @Override
    public void show() {
        super.show();
        mAlert.buttonsShown();
    }

    public static class Builder {
        public final AlertController.AlertParams P;
        private final int mTheme;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.P = new AlertController.AlertParams(context);
            this.mTheme = themeResId;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = P.mContext.getText(textId);
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext, mTheme);
            P.apply(dialog.mAlert);
            return dialog;
        }
    }
}
