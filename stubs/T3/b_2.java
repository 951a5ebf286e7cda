// Stand-in for Material Components MaterialAlertDialogBuilder (shortened name): working
// replacement, an AppCompat AlertDialog.Builder building a real AlertDialog with the
// theme given. r = setTitle(int), l = setMessage(int), o = setPositiveButton(int, listener);
// m/n and p are setNegativeButton/setPositiveButton whose label R8 folded in (the labels are not in
// the code, so the framework's "Cancel" and "OK" stand in).
package T3;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class b_2 extends AlertDialog.Builder {
    public b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public b_2 r(int titleId) {
        P.mTitle = P.mContext.getText(titleId);
        return this;
    }

    public b_2 l(int messageId) {
        P.mMessage = P.mContext.getText(messageId);
        return this;
    }

    public b_2 o(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public b_2 p(DialogInterface.OnClickListener listener) {
        return o(android.R.string.ok, listener);
    }

    public b_2 m(DialogInterface.OnClickListener listener) {
        P.mNegativeButtonText = P.mContext.getText(android.R.string.cancel);
        P.mNegativeButtonListener = listener;
        return this;
    }

    public b_2 n(DialogInterface.OnClickListener listener) {
        return m(listener);
    }
}
