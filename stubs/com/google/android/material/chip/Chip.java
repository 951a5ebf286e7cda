// Stand-in for Material Components Chip: working replacement. A compound button showing its text
// (no check box mark); it toggles its checked state on click only when android:checkable is set.
package com.google.android.material.chip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Extends CompoundButton, not the library's AppCompatCheckBox, with no chip background, icons or
 * close icon.
 */
public class Chip extends CompoundButton {
    private final boolean checkable;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.checkable});
        checkable = a.getBoolean(0, false);
        a.recycle();
    }

    @Override
    public void toggle() {
        if (checkable) {
            super.toggle();
        }
    }
}
