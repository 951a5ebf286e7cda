/*
 * Lets a Kotlin one-argument function serve as a Play services success listener, so a task's
 * result reaches code written as a function.
 */
package app.pregnancy.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * R8-merged OnSuccessListener lambdas: every kind hands the task result to its function. The kind
 * only told the merged bodies apart.
 */
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final kotlin.jvm.functions.Function1 function;
    public final int kind;

    public SuccessListenerAdapter(kotlin.jvm.functions.Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        // The function's return value is dropped, and a null result is passed on unchanged.
        this.function.invoke(result);
    }
}
