// Stand-in for AndroidX AppCompat (AlertController.AlertParams, under another name): subclass of
// f.g; `view` is the custom view.
// Working replacement.
package app.locale;

import android.content.Context;
import android.view.View;

import f.k_2;

public class DialogParams extends f.g {
    public View view;

    public DialogParams(Context context) {
        super(context);
    }

    @Override
    public void applyTo(k_2 dialog) {
        if (view != null) {
            p = view;
        }
        super.applyTo(dialog);
    }
}
