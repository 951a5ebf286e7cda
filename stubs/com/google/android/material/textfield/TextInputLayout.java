// Stand-in for Material Components TextInputLayout: working replacement. A vertical LinearLayout
// around its EditText (getEditText()); the hint (android:hint or setHint) is shown on the
// EditText, and setError shows the error text in a line below it (null or empty hides it).
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private EditText editText;
    private CharSequence hint;
    private CharSequence error;
    private TextView errorView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            // Like the library, the layout takes over the EditText's own hint when it has none.
            if (hint == null) {
                hint = editText.getHint();
            }
            editText.setHint(hint);
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return editText;
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    public void setHint(int resId) {
        setHint(getContext().getText(resId));
    }

    public CharSequence getError() {
        return error;
    }

    public void setError(CharSequence error) {
        boolean show = error != null && error.length() > 0;
        this.error = show ? error : null;
        if (show && errorView == null) {
            errorView = new TextView(getContext());
            errorView.setTextColor(0xFFB00020);
            super.addView(errorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (errorView != null) {
            errorView.setText(this.error);
            errorView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
