// Stand-in for Firebase Cloud Messaging (FirebaseMessaging): plain stand-in, one per Application. The
// registration token is made locally; topics are recorded locally; no server.
package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import appcore.AppRegistry;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    public final TopicsSubscriber subscriber = new TopicsSubscriber();
    /** The topics subscriber, once ready. */
    public final Task<TopicsSubscriber> i = Tasks.forResult(subscriber);
    /** The legacy instance-id service; absent, so the token comes from the runner on g. */
    public final instanceid.MessagingTokenSource b = null;
    /** The init executor: runs on the main looper. */
    public final Executor g = new Handler(Looper.getMainLooper())::post;
    /** This installation's registration token. */
    public final String token = UUID.randomUUID().toString().replace("-", "");

    public FirebaseMessaging(AppRegistry app) {
    }

    public static FirebaseMessaging getInstance() {
        return (FirebaseMessaging) AppRegistry.getInstance().get(FirebaseMessaging.class);
    }

    /** getInstance(). */
    public static FirebaseMessaging c() {
        return getInstance();
    }
}
