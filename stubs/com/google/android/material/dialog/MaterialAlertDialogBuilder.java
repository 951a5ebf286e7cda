// Stand-in for Material Components MaterialAlertDialogBuilder under its real name: thin subclass
// of T3.b_2 with the real setter names.
// Working replacement.
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;

import alert.AlertDialog;

public class MaterialAlertDialogBuilder extends T3.b_2 {
    public MaterialAlertDialogBuilder(Context context) {
        super(context, 0);
    }

    public MaterialAlertDialogBuilder setTitle(CharSequence title) {
        c.d = title;
        return this;
    }

    public MaterialAlertDialogBuilder setMessage(CharSequence message) {
        c.f = message;
        return this;
    }

    public MaterialAlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        c.g = text;
        c.h = listener;
        return this;
    }

    public MaterialAlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        c.i = text;
        c.j = listener;
        return this;
    }

    public AlertDialog create() {
        return d();
    }
}
