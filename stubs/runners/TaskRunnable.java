// Stand-in for Firebase Cloud Messaging (the getToken() runnable of FirebaseMessaging, kind 29 of an R8
// merged class): plain stand-in that hands the local registration token to the source.
package runners;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TaskRunnable implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<String> source;

    public TaskRunnable(int kind, FirebaseMessaging messaging, TaskCompletionSource<String> source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        // Unlike FirebaseMessaging, a failing token call isn't passed to the source.
        source.trySetResult(messaging.blockingGetToken());
    }
}
