// Stand-in for Material Components MaterialAlertDialogBuilder: working replacement, an AppCompat
// AlertDialog.Builder building a real AlertDialog with the theme given.
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public MaterialAlertDialogBuilder(Context context) {
        this(context, 0);
    }

    /**
     * With theme 0 this uses AppCompat's alertDialogTheme, not the library's
     * materialAlertDialogTheme, and applies no Material background or insets.
     */
    public MaterialAlertDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    public MaterialAlertDialogBuilder setTitle(int titleId) {
        P.mTitle = P.mContext.getText(titleId);
        return this;
    }

    public MaterialAlertDialogBuilder setTitle(CharSequence title) {
        P.mTitle = title;
        return this;
    }

    public MaterialAlertDialogBuilder setMessage(int messageId) {
        P.mMessage = P.mContext.getText(messageId);
        return this;
    }

    public MaterialAlertDialogBuilder setMessage(CharSequence message) {
        P.mMessage = message;
        return this;
    }

    @Override
    public MaterialAlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public MaterialAlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    public MaterialAlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(P.mContext.getText(textId), listener);
    }

    public MaterialAlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        P.mNegativeButtonText = text;
        P.mNegativeButtonListener = listener;
        return this;
    }
}
