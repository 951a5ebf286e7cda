package apps.healthcare.pregnancycompanion;

import Z6.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public final class CustomMaterialButton extends MaterialButton {

    public CustomMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.f(context, "context");
    }

    @Override
    public void toggle() {
        if (!this.E_3) {
            super.toggle();
        }
    }
}
