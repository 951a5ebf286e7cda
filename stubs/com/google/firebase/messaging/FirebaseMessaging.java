// Stand-in for Firebase Cloud Messaging (FirebaseMessaging): plain stand-in, one per Application. The
// registration token is made locally; topics are recorded locally; no server.
package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    /** The legacy instance-id service; absent, so the token comes from the runner on initExecutor. */
    public final FirebaseInstanceIdInternal iid = null;
    /** Runs on the main looper. */
    public final Executor initExecutor = new Handler(Looper.getMainLooper())::post;
    public final Task<TopicsSubscriber> topicsSubscriberTask = Tasks.forResult(new TopicsSubscriber());
    /** This installation's registration token. */
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public FirebaseMessaging(FirebaseApp app) {
    }

    public static FirebaseMessaging getInstance() {
        return (FirebaseMessaging) FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }

    /** This installation's registration token. */
    public String blockingGetToken() {
        return token;
    }
}
