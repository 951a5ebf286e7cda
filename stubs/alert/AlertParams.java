// Stand-in for AndroidX AppCompat (AlertController.AlertParams, under its field names): subclass of
// f.g whose named fields are handed on to f.g when the dialog is made. A list of items is shown as
// a list that calls itemsListener with the position and closes the dialog.
// Working replacement.
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import f.k_2;

public class AlertParams extends f.g {
    public final Context mContext;
    public CharSequence title;
    public CharSequence mTitle;
    public CharSequence message;
    public CharSequence mMessage;
    public View mView;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemsListener;
    public CharSequence negativeButtonText;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogInterface.OnClickListener mNegativeButtonListener;

    public AlertParams(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void applyTo(k_2 dialog) {
        d = first(mTitle, title, d);
        f = first(mMessage, message, f);
        i = first(mNegativeButtonText, negativeButtonText, i);
        j = mNegativeButtonListener != null ? mNegativeButtonListener : negativeButtonListener != null ? negativeButtonListener : j;
        if (mView != null) {
            p = mView;
        }
        if (items != null && p == null) {
            ListView list = new ListView(a);
            list.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, items));
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (itemsListener != null) {
                    itemsListener.onClick(dialog, position);
                }
                dialog.dismiss();
            });
            p = list;
        }
        super.applyTo(dialog);
    }

    private static CharSequence first(CharSequence a, CharSequence b, CharSequence c) {
        return a != null ? a : b != null ? b : c;
    }
}
