/*
 * Adapts a Kotlin one-argument function into the Material date picker's positive-button listener:
 * the Long selection in UTC millis from onPositiveButtonClick goes through dispatch into the
 * function, and the function's own return value is dropped.
 */
package app.pregnancy.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LongCallbackAdapter implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<Long> {
    public final int mode;
    public final Function1 function;

    public LongCallbackAdapter(Lambda lambda, int mode) {
        this.mode = mode;
        // The cast throws ClassCastException at construction if the lambda does not implement
        // Function1.
        this.function = (Function1) lambda;
    }

    @Override
    public final void onPositiveButtonClick(Long selection) {
        dispatch(selection);
    }

    public final void dispatch(Long value) {
        Function1 function = this.function;
        // Every branch checks that the function is non-null and passes the value unchanged, so
        // mode does not alter the result.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
        }
    }
}
