// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertController and its AlertParams):
// working replacement over the framework dialog's buttons; after show() the mButton fields hold the
// dialog's buttons. The builder fills AlertParams and create() applies them to the dialog; a list
// of items is shown as a list that calls mOnClickListener with the position and closes the dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

public class AlertController {
    public final AlertDialog mDialog;
    public Handler mHandler;
    public Button mButtonPositive;
    public Message mButtonPositiveMessage;
    public Button mButtonNegative;
    public Message mButtonNegativeMessage;
    public Button mButtonNeutral;
    public Message mButtonNeutralMessage;

    public AlertController(AlertDialog dialog) {
        this.mDialog = dialog;
    }

    /** Sets the button's text and click listener (msg and icon are not used here). */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg, Drawable icon) {
        mDialog.setButton(whichButton, text, listener);
    }

    final void buttonsShown() {
        mButtonPositive = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        mButtonNegative = mDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        mButtonNeutral = mDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
    }

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;
        public View mView;
        public CharSequence[] mItems;
        public DialogInterface.OnClickListener mOnClickListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }

        public void apply(AlertController controller) {
            AlertDialog dialog = controller.mDialog;
            // Items are dropped when a custom view is set, unlike AndroidX, which shows both the
            // list and the view.
            if (mItems != null && mView == null) {
                ListView list = new ListView(mContext);
                list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mItems));
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(dialog, position);
                    }
                    dialog.dismiss();
                });
                mView = list;
            }
            if (mTitle != null) {
                dialog.setTitle(mTitle);
            }
            if (mMessage != null) {
                dialog.setMessage(mMessage);
            }
            if (mView != null) {
                dialog.setView(mView);
            }
            if (mPositiveButtonText != null || mPositiveButtonListener != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null || mNegativeButtonListener != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
            }
            dialog.setCancelable(mCancelable);
            if (mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
        }
    }
}
