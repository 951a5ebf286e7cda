// Stand-in for Cloud Functions for Firebase (the call-context step of FirebaseFunctions.call, kind 4 of an
// R8 merged class): plain stand-in; no auth or App Check token is needed locally, so the context is empty.
package app.tasks.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallOptions;

public final class TaskStep implements Continuation<Void, Task<Object>> {
    public TaskStep(int kind, FirebaseFunctions functions, HttpsCallOptions options) {
    }

    @Override
    public Task<Object> then(Task<Void> ready) {
        return Tasks.forResult(null);
    }
}
