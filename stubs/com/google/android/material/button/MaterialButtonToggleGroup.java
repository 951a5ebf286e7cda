// Stand-in for Material Components MaterialButtonToggleGroup: working replacement. A horizontal
// LinearLayout whose MaterialButton children become checkable; check(id), clearChecked() and
// single selection (app:singleSelection: checking one button unchecks the others).
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.internal.ViewAttrs;

/**
 * Unlike the library, children keep their own shapes and spacing, and there is no
 * OnButtonCheckedListener or selectionRequired; only each button's own listeners report changes.
 */
public class MaterialButtonToggleGroup extends LinearLayout {
    private boolean singleSelection;

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        singleSelection = ViewAttrs.bool(attrs, "singleSelection", false);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof MaterialButton) {
            MaterialButton button = (MaterialButton) child;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setCheckable(true);
            button.addOnCheckedChangeListener(this::onChildChecked);
            if (button.isChecked()) {
                onChildChecked(button, true);
            }
        }
    }

    private void onChildChecked(MaterialButton button, boolean isChecked) {
        if (isChecked && singleSelection) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != button && child instanceof MaterialButton) {
                    ((MaterialButton) child).setChecked(false);
                }
            }
        }
    }

    public void check(int id) {
        View child = findViewById(id);
        if (child instanceof MaterialButton) {
            ((MaterialButton) child).setChecked(true);
        }
    }

    public void clearChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialButton) {
                ((MaterialButton) child).setChecked(false);
            }
        }
    }
}
