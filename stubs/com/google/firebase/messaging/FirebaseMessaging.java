// Stand-in for Firebase Cloud Messaging (FirebaseMessaging): plain stand-in. Topics are recorded locally; no server.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final TopicsSubscriber subscriber = new TopicsSubscriber();
    /** The topics subscriber, once ready. */
    public final Task<TopicsSubscriber> i = Tasks.forResult(subscriber);

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return i.onSuccessTask(s -> s.subscribeToTopic(topic));
    }
}
