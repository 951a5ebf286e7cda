// Stand-in for Material Components MaterialToolbar: working replacement (the AppCompat Toolbar).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * Only the two-argument constructor exists here; the library also has others.
 */
public class MaterialToolbar extends Toolbar {
    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
