// Stand-in for Material Components ExtendedFloatingActionButton: working replacement (a
// MaterialButton, as in the library).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * Lacks the library's extend and shrink animations.
 */
public class ExtendedFloatingActionButton extends MaterialButton {
    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
