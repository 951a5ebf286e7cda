/*
 * onMessageReceived takes title, body and image from the message's notification part when present,
 * else from its data map. It then raises note_count and builds the notification. Without an image
 * it posts at once; with one it hands off to Glide and NotificationIconTarget, leaving the builder
 * and manager in public fields instead of posting here.
 */
package apps.healthcare.pregnancycompanion;

import androidx.core.app.NotificationCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import app.pregnancy.callbacks.NotificationIconTarget;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import androidx.preference.PreferenceManager;

/**
 * Push messages: each one is shown as a notification that opens the notes screen (with its
 * picture when the message names one, loaded through NotificationIconTarget), and raises the
 * unread count "note_count" that the dashboard shows as a badge.
 */
public final class MyFirebaseMessaging extends FirebaseMessagingService {
    public static final String CHANNEL_ID = "notes";
    public static final int NOTIFICATION_ID = 100;

    /**
     * Reassigned on every message, so a second message arriving before an image load finishes
     * replaces the builder the first one set.
     */
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        RemoteMessage.Notification notification = message.getNotification();
        // With a notification part present, the data map is not read for title or body, even when
        // the notification's values are null.
        String title = notification != null ? notification.getTitle() : data.get("title");
        String body = notification != null ? notification.getBody() : data.get("body");
        Uri image = notification != null ? notification.getImageUrl() : null;
        // A data "image" is used only when the notification part gave no image URL.
        if (image == null && data.get("image") != null) {
            image = Uri.parse(data.get("image"));
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Counted once per message, before any notification is built; apply writes in the
        // background.
        prefs.edit().putInt("note_count", prefs.getInt("note_count", 0) + 1).apply();

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.menu_notes), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 and the same intent each time, so every notification shares one
        // PendingIntent to the notes screen.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, NotificationActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(R.drawable.ic_notifications)
                .setContentTitle(title).setContentText(body).setAutoCancel(true).setContentIntent(pendingIntent);
        if (image != null) {
            Glide.with(this).asBitmap().load(image).into(new NotificationIconTarget(this, NOTIFICATION_ID));
        } else {
            // The fixed id makes each message replace the previous notes notification.
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }
    }
}
