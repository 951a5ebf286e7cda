// Stand-in for Cloud Functions for Firebase (FirebaseFunctions): plain stand-in, no server. The callable
// functions are answered here: "resetAccount" clears that user's data in the Firestore replacement.
package com.google.firebase.functions;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.ResourcePath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FirebaseFunctions {
    /** The per-user roots the app writes under the user's id (each with its sub-collections). */
    private static final String[] USER_ROOTS = {"users", "profiles", "trackers", "weights", "kicks", "notifications", "reports"};

    /** Done at once, there is no security provider to install. */
    public static final TaskCompletionSource<Void> providerInstalled = new TaskCompletionSource<>();

    static {
        providerInstalled.setResult(null);
    }

    /** The executor calls run on: the main looper. */
    public final java.util.concurrent.Executor executor = new Handler(Looper.getMainLooper())::post;

    /** Runs the named callable function with its data. */
    public Task<HttpsCallableResult> call(String name, Object data) {
        // Only resetAccount is answered, and it is answered on the device against the local
        // Firestore data; the real client sends every callable to the deployed function over HTTPS
        // and takes the answer from the server.
        if (!"resetAccount".equals(name)) {
            return Tasks.forException(new IllegalArgumentException("NOT_FOUND: no callable function " + name));
        }
        String uid = String.valueOf(((Map<?, ?>) data).get("userId"));
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        List<Mutation> deletes = new ArrayList<>();
        for (String root : USER_ROOTS) {
            for (ResourcePath path : firestore.client.under(ResourcePath.EMPTY.append(root).append(uid))) {
                deletes.add(new Mutation(path, Mutation.DELETE, Collections.emptyMap()));
            }
        }
        return firestore.client.write(deletes).onSuccessTask(done -> Tasks.forResult(new HttpsCallableResult(Collections.singletonMap("deleted", deletes.size()))));
    }
}
