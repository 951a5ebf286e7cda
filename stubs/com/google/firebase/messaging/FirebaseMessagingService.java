// Stand-in for Firebase Cloud Messaging (FirebaseMessagingService): plain stand-in, a Service the app's
// MyFirebaseMessaging extends; nothing arrives from a server, a test calls the callbacks itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    /**
     * Gives null, so nothing can bind; the real service returns a binder.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
