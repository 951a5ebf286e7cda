/*
 * A MaterialButton whose toggle() only acts while unchecked, so taps can check it but never
 * uncheck it; setChecked is not overridden.
 */
package apps.healthcare.pregnancycompanion;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public final class CustomMaterialButton extends MaterialButton {

    public CustomMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void toggle() {
        if (!this.checked) {
            super.toggle();
        }
    }
}
