// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertDialog, shortened name): working
// replacement, a framework android.app.AlertDialog; f_3 is its AlertController.
package f;

import android.content.Context;

public class k_2 extends android.app.AlertDialog {
    public final j_2 f_3;

    public k_2(Context context, int themeResId) {
        super(context, themeResId);
        f_3 = new j_2(this);
    }

    @Override
    public void show() {
        super.show();
        f_3.buttonsShown();
    }
}
