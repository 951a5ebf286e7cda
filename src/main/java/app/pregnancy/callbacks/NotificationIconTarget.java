/*
 * Glide target that finishes a notification using the builder and manager held on
 * MyFirebaseMessaging; both must be set before Glide calls back, or the Intrinsics checks throw
 * NullPointerException. When the image arrives it is set as a big-picture style on that shared
 * builder before posting, and if the load fails the same builder is posted unchanged. Both paths
 * post under notificationId, so the caller's id decides which notification is shown or replaced.
 */
package app.pregnancy.callbacks;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import apps.healthcare.pregnancycompanion.MyFirebaseMessaging;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationIconTarget extends CustomTarget {
    public final MyFirebaseMessaging messaging;
    public final int notificationId;

    public NotificationIconTarget(MyFirebaseMessaging messaging, int notificationId) {
        super();
        this.messaging = messaging;
        this.notificationId = notificationId;
    }

    // Image loaded: attach it as a picture style and post the notification.
    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast assumes the request was built to decode a Bitmap; any other resource type
        // throws ClassCastException here.
        Bitmap bitmap = (Bitmap)resource;
        MyFirebaseMessaging messaging = this.messaging;
        NotificationCompat.Builder builder = messaging.notificationBuilder;
        Intrinsics.checkNotNull(builder);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        IconCompat iconCompat = new IconCompat(1);
        iconCompat.mObj1 = bitmap;
        style.mPictureIcon = iconCompat;
        // setStyle changes the builder stored on messaging, so the build below, which reads that
        // field again, carries the picture.
        builder.setStyle(style);
        NotificationManager notificationManager = messaging.notificationManager;
        Intrinsics.checkNotNull(notificationManager);
        NotificationCompat.Builder styledBuilder = messaging.notificationBuilder;
        Intrinsics.checkNotNull(styledBuilder);
        Notification notification = styledBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    // Image failed to load: post the notification without the picture.
    @Override
    public final void onLoadFailed(Drawable drawable) {
        MyFirebaseMessaging messaging = this.messaging;
        NotificationManager notificationManager = messaging.notificationManager;
        Intrinsics.checkNotNull(notificationManager);
        NotificationCompat.Builder builder = messaging.notificationBuilder;
        Intrinsics.checkNotNull(builder);
        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
    }
}
