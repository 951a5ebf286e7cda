/*
 * Gives callers endings that do nothing, whatever the kind. onActivityResult ignores its result,
 * and then discards its input and returns a task already completed with null, so a continuation
 * chain finishes successfully with no value.
 */
package app.pregnancy.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * R8-merged lambdas, told apart by kind. 25: the dashboard's notification-permission result, which
 * changes nothing either way. 11 and 12: Remote Config continuations after the defaults are stored
 * and after a fetch, which end the chain with no result.
 */
public final class EmptyResultCallback implements ActivityResultCallback, SuccessContinuation {
    public final int kind;

    public EmptyResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }

    @Override
    public final Task then(Object result) {
        return Tasks.forResult(null);
    }
}
