// Stand-in for Cloud Functions for Firebase (the request step of FirebaseFunctions.call): plain stand-in
// that hands the call to FunctionsClient.call.
package app.tasks;

import app.functions.FunctionsClient;
import app.functions.TaskSource;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

public final class ContinuationTask implements Continuation<Object, Task<HttpsCallableResult>> {
    private final FunctionsClient functions;
    private final String name;
    private final Object data;

    public ContinuationTask(FunctionsClient functions, String name, Object data, TaskSource options) {
        this.functions = functions;
        this.name = name;
        this.data = data;
    }

    @Override
    public Task<HttpsCallableResult> then(Task<Object> context) {
        return functions.call(name, data);
    }
}
