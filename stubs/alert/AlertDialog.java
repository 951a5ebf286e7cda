// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertDialog): subclass of f.k_2 (the
// implementation) naming its controller mAlert.
// Working replacement.
package alert;

import android.content.Context;

public class AlertDialog extends f.k_2 {
    public final f.j_2 mAlert;

    public AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        mAlert = f_3;
    }
}
