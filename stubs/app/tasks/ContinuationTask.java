// Stand-in for Cloud Functions for Firebase (the request step of FirebaseFunctions.call): plain stand-in
// that hands the call to FirebaseFunctions.call.
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallOptions;
import com.google.firebase.functions.HttpsCallableResult;

public final class ContinuationTask implements Continuation<Object, Task<HttpsCallableResult>> {
    private final FirebaseFunctions functions;
    private final String name;
    private final Object data;

    public ContinuationTask(FirebaseFunctions functions, String name, Object data, HttpsCallOptions options) {
        this.functions = functions;
        this.name = name;
        this.data = data;
    }

    @Override
    public Task<HttpsCallableResult> then(Task<Object> context) {
        // Ignores options and any failure of the incoming task, while the library's call step
        // honours both.
        return functions.call(name, data);
    }
}
