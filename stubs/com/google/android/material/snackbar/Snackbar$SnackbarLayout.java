// Stand-in for Material Components Snackbar.SnackbarLayout (the code names it as the top-level
// class Snackbar$SnackbarLayout): working replacement, the snackbar's own view, a FrameLayout
// holding a SnackbarContentLayout.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Snackbar$SnackbarLayout extends FrameLayout {
    public Snackbar$SnackbarLayout(Context context) {
        this(context, null);
    }

    public Snackbar$SnackbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
