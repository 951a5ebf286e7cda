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
