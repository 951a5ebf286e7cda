// Stand-in for AndroidX core (androidx.core.app.NotificationCompat with its Builder, Style and
// BigPictureStyle): working replacement over the framework Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public class NotificationCompat {
    public static class Builder {
        public final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            this.builder = new Notification.Builder(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setStyle(Style style) {
            builder.setStyle(style == null ? null : style.toStyle());
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }

    public abstract static class Style {
        /** The framework style for the builder. */
        abstract Notification.Style toStyle();
    }

    public static class BigPictureStyle extends Style {
        public IconCompat mPictureIcon;

        public BigPictureStyle() {
        }

        @Override
        Notification.Style toStyle() {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle();
            // Only a bitmap in mObj1 becomes the big picture and any other icon shows none, unlike
            // AndroidX, which also passes icons of other kinds on API 31 and up.
            if (mPictureIcon != null && mPictureIcon.mObj1 instanceof Bitmap) {
                style.bigPicture((Bitmap) mPictureIcon.mObj1);
            }
            return style;
        }
    }
}
