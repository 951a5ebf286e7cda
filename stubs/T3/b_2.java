// Stand-in for Material Components MaterialAlertDialogBuilder (shortened name): working
// replacement, an AppCompat AlertDialog.Builder (I1.t_2) building a real AlertDialog with the
// theme given. r = setTitle(int), l = setMessage(int), o = setPositiveButton(int, listener);
// m/n and p are setNegativeButton/setPositiveButton whose label R8 folded in (the labels are not in
// the code, so the framework's "Cancel" and "OK" stand in).
package T3;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends I1.t_2 {
    public b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public b_2 r(int titleId) {
        c.d = c.a.getText(titleId);
        return this;
    }

    public b_2 l(int messageId) {
        c.f = c.a.getText(messageId);
        return this;
    }

    public b_2 o(int textId, DialogInterface.OnClickListener listener) {
        i(textId, listener);
        return this;
    }

    public b_2 p(DialogInterface.OnClickListener listener) {
        return o(android.R.string.ok, listener);
    }

    public b_2 m(DialogInterface.OnClickListener listener) {
        c.i = c.a.getText(android.R.string.cancel);
        c.j = listener;
        return this;
    }

    public b_2 n(DialogInterface.OnClickListener listener) {
        return m(listener);
    }
}
