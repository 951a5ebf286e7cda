// Stand-in for AndroidX core (androidx.core.app.NotificationCompat.Builder, shortened name): working
// replacement over the framework Notification.Builder. f(style) is setStyle, a() is build.
package D;

import android.app.Notification;
import android.content.Context;

public class q_2 {
    public final Notification.Builder builder;

    public q_2(Context context, String channelId) {
        this.builder = new Notification.Builder(context, channelId);
    }

    public final q_2 setSmallIcon(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public final q_2 setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public final q_2 setContentText(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public final q_2 setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public final q_2 setContentIntent(android.app.PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** setStyle. */
    public final q_2 f(n_2 style) {
        builder.setStyle(style == null ? null : style.toStyle());
        return this;
    }

    /** build. */
    public final Notification a() {
        return builder.build();
    }
}
